package com.common.function;

/**
 * Receives the result of an operation.
 */
public interface ResultConsumer<T> {
    void accept(T result);
}
