package app.shared.runtime.support.debug.strings;

/** Stand-in for the debug-strings helper of the shared runtime (not served). */
public final class ObjectNames {
    private ObjectNames() {
    }

    /** The object's identity hash in hex, as toString() shows addresses. */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
