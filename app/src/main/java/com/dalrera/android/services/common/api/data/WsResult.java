/*
 * Models a call outcome as exactly one of three sealed variants: a result only, an error only, or
 * a result and an error together. Callers branch on the variant type, for example with instanceof
 * or a pattern switch, and read the fields that variant holds.
 */
package com.dalrera.android.services.common.api.data;

public abstract sealed class WsResult<R, E> permits WsResult.Success, WsResult.Failure, WsResult.FailureWithResult {

    /**
     * The private constructor and the permits clause together limit subclasses to the three nested
     * variants.
     */
    private WsResult() {
    }

    /**
     * Carries both type parameters, so a Success is typed as the WsResult<R, E> it stands for.
     */
    public final static class Success<R, E> extends WsResult<R, E> {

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

    public final static class Failure<R, E> extends WsResult<R, E> {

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
     * Carries a result and an error side by side; neither is checked for null.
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
