package GaltaVio.QiQQu300718u3007;

/**
 * Stand-in for the coroutine dispatcher base class of the bundled coroutine library copy
 * (not served). Q10iiiii extends it; none of its members is called.
 */
public abstract class Q1i1IQu3007i {
}
