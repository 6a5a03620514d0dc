package app.core.util.text.codec;

/**
 * Stand-in for the app's string codec (not in this code). The strings it decodes are hidden on
 * purpose, so this stand-in decodes nothing: it gives null.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, int key) {
        return null;
    }
}
