package com.common.function;

/**
 * A function of three arguments.
 */
public interface Function3<A, B, C, R> {
    R apply(A a, B b, C c);
}
