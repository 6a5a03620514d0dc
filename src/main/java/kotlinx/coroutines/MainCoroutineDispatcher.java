package kotlinx.coroutines;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {
    /**
     * Returns a well-known name for the Main dispatcher that is useful to be
     * reported to the user, or `null` if there is no such name.
     */
    public final String toStringInternalImpl() {
        final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        if (this == mainDispatcher) {
            return "Dispatchers.Main";
        }
        MainCoroutineDispatcher immediate = null;
        // If immediate signals UnsupportedOperationException, only the main dispatcher itself gets
        // a name.
        try {
            immediate = mainDispatcher.getImmediate();
        } catch (UnsupportedOperationException e) {
            // no immediate variant available
        }
        return this == immediate ? "Dispatchers.Main.immediate" : null;
    }

    @Override
    public String toString() {
        final String name = toStringInternalImpl();
        // Falls back to the simple class name, '@', and the hex address.
        return name != null ? name : getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }

    public abstract MainCoroutineDispatcher getImmediate();
}
