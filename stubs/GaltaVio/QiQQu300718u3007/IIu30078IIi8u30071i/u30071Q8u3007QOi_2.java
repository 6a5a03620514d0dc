package GaltaVio.QiQQu300718u3007.IIu30078IIi8u30071i;

import GaltaVio.QiQQu300718u3007.Q10iiiii;

/**
 * Stand-in for the main-dispatcher loader of the bundled coroutine library copy (not served):
 * I8Q11Oi is the main dispatcher, and its IIIO0i0Q() gives its immediate twin.
 */
public final class u30071Q8u3007QOi_2 {
    public static final Q10iiiii I8Q11Oi = new MainDispatcher(false);

    private u30071Q8u3007QOi_2() {
    }

    private static final class MainDispatcher extends Q10iiiii {
        private final MainDispatcher immediate;

        MainDispatcher(boolean isImmediate) {
            immediate = isImmediate ? this : new MainDispatcher(true);
        }

        @Override
        public Q10iiiii IIIO0i0Q() {
            return immediate;
        }
    }
}
