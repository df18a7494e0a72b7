/*
 * Represents the outcome of a data call as exactly one of two sealed subtypes. Success holds a
 * non-null result of type R, and Failure holds a non-null error of type E. The private constructor
 * and the permits clause keep out any other subclass. Both subtypes reach the base class through
 * the marker constructor by passing null.
 */
package com.dalrera.android.services.common.api.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class DataResult<R, E> permits DataResult.Failure, DataResult.Success {
    public static final class Failure<R, E> extends DataResult<R, E> {
        /**
         * Failure and Success carry both of the parent's type parameters, so either is typed as the
         * DataResult<R, E> it stands for.
         */
        private final E error;

        public Failure(E error) {
            // super(null) resolves to the marker constructor, and the null marker is ignored.
            super(null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final E getError() {
            return this.error;
        }

        @Override
        public String toString() {
            return "";
        }
    }

    public static final class Success<R, E> extends DataResult<R, E> {
        private final R result;

        public Success(R result) {
            super(null);
            // A null result is rejected, so Success never wraps null.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public final R getResult() {
            return this.result;
        }

        @Override
        public String toString() {
            return "";
        }
    }

    private DataResult() {
        super();
    }

    public DataResult(DefaultConstructorMarker marker) {
        this();
    }
}
