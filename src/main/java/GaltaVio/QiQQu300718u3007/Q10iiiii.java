package GaltaVio.QiQQu300718u3007;

import app.shared.runtime.support.debug.strings.ObjectNames;

public abstract class Q10iiiii extends Q1i1IQu3007i {
    /**
     * Returns a well-known name for the Main dispatcher that is useful to be
     * reported to the user, or `null` if there is no such name.
     */
    public final String i81IIOO() {
        final Q1i1IQu3007i dispatcher = Iu30070OI.QiQQ〇18〇;
        final Q10iiiii mainDispatcher = GaltaVio.QiQQu300718u3007.IIu30078IIi8u30071i.u30071Q8u3007QOi_2.I8Q11Oi;
        if (this == mainDispatcher) {
            return "Dispatchers.Main";
        }
        Q10iiiii immediate = null;
        // When IIIO0i0Q throws UnsupportedOperationException, only the main dispatcher itself gets
        // a name.
        try {
            immediate = mainDispatcher.IIIO0i0Q();
        } catch (UnsupportedOperationException e) {
            // no immediate variant available
        }
        return this == immediate ? "Dispatchers.Main.immediate" : null;
    }

    @Override
    public String toString() {
        final String name = i81IIOO();
        // Falls back to the simple class name, '@', and the hex address from ObjectNames.
        return name != null ? name : getClass().getSimpleName() + '@' + ObjectNames.hexAddress(this);
    }

    public abstract Q10iiiii IIIO0i0Q();
}
