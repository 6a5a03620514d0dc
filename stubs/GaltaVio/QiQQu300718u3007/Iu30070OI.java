package GaltaVio.QiQQu300718u3007;

/**
 * Stand-in for the dispatchers holder of the bundled coroutine library copy (not served):
 * QiQQ〇18〇 is the main dispatcher that the loader holds.
 */
public final class Iu30070OI {
    public static final Q1i1IQu3007i QiQQ〇18〇 = GaltaVio.QiQQu300718u3007.IIu30078IIi8u30071i.u30071Q8u3007QOi_2.I8Q11Oi;

    private Iu30070OI() {
    }
}
