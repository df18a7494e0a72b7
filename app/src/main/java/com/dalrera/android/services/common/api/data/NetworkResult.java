/*
 * Holds the outcome of a call as a result or an error. Each factory fills one field and leaves the
 * other null. Equality and hashing compare both fields and handle null.
 */
package com.dalrera.android.services.common.api.data;

import java.util.Objects;

public class NetworkResult<R, E> {

    public static <R, E> NetworkResult<R, E> createError(final E error) {
        return new NetworkResult<>(null, error);
    }

    public static <R, E> NetworkResult<R, E> createSuccess(final R result) {
        return new NetworkResult<>(result, null);
    }

    public final R result;

    public final E error;

    private NetworkResult(R result, E error) {
        this.result = result;
        this.error = error;
    }

    /**
     * Decided only by error, so createError(null) produces a value that reports no error.
     */
    public boolean hasError() {
        return (error != null);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkResult<?, ?> that = (NetworkResult<?, ?>) o;

        if (!Objects.equals(result, that.result)) return false;
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(result) + hash(error), with null counting as 0, over the same fields
        // equals compares.
        int result1 = result != null ? result.hashCode() : 0;
        result1 = 31 * result1 + (error != null ? error.hashCode() : 0);
        return result1;
    }
}
