package com.dalrera.android.services.common.api.data;

import kotlinsupport.DefaultConstructorMarker;
import kotlinsupport.Intrinsics;

public abstract class DataResult<R, E> {
    public static final class Failure<E> extends DataResult {
        /**
         * Failure and Success extend the raw type, so their own type parameter is not tied to the
         * parent's.
         */
        private final E error;

        public Failure(E error) {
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

    public static final class Success<R> extends DataResult {
        private final R result;

        /**
         * A null result is rejected, so Success always holds a value.
         */
        public Success(R result) {
            super(null);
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

    /**
     * The private constructor limits subclasses to the nested Failure and Success.
     */
    private DataResult() {
        super();
    }

    public DataResult(DefaultConstructorMarker marker) {
        this();
    }
}
