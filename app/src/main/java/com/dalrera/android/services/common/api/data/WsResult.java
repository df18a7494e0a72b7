package com.dalrera.android.services.common.api.data;

/**
 * The private constructor means only the nested classes below can extend WsResult.
 */
public abstract class WsResult<R, E> {

    private WsResult() {
    }

    /**
     * Extends the raw WsResult, so a Success<R> is not typed as a WsResult<R, E>.
     */
    public final static class Success<R> extends WsResult {

        private final R result;

        public Success(R result) {
            this.result = result;
        }

        public final R getResult() {
            return result;
        }

        @Override
        public String toString() {
            return "";
        }
    }

    public final static class Failure<E> extends WsResult {

        private final E error;

        public Failure(E error) {
            this.error = error;
        }

        public final E getError() {
            return error;
        }

        @Override
        public String toString() {
            return "";
        }
    }

    /**
     * Carries a partial result alongside an error; both can be read, and either can be null.
     */
    public final static class FailureWithResult<R, E> extends WsResult<R, E> {

        private final R result;

        private final E error;

        public FailureWithResult(R result, E error) {
            this.result = result;
            this.error = error;
        }

        public final R getResult() {
            return result;
        }

        public final E getError() {
            return error;
        }

        @Override
        public String toString() {
            return "";
        }
    }
}
