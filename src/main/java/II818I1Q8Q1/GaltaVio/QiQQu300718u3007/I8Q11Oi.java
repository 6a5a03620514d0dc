package II818I1Q8Q1.GaltaVio.QiQQu300718u3007;

/**
 * A function of three arguments.
 */
public interface I8Q11Oi<A, B, C, R> {
    R apply(A a, B b, C c);
}
