/*
 * Holds the init app response as a mutable wrapper around a nested Response. Its public id,
 * serverResponse and polls fields are set directly or through its constructors.
 */
package com.dalrera.android.services.core.internal.data;

/**
 * Helper class that hold the init app response data
 */
public final class WsInitApp {

    private Response mResponse;

    public final Response getMResponse() {
        return mResponse;
    }

    public final void setMResponse(Response response) {
        mResponse = response;
    }

    /**
     * Signature of the response
     */
    public static final class Response {

        public int id;

        /**
         * general server response
         */
        public ServerResponse serverResponse;

        /**
         * polls
         */
        public Polls polls;

        /**
         * Delegates to the full constructor with id 0 and both references null, so callers must
         * null-check serverResponse and polls before use.
         */
        public Response() {
            this(0, null, null);
        }

        public Response(int id, ServerResponse serverResponse, Polls polls) {
            this.id = id;
            this.serverResponse = serverResponse;
            this.polls = polls;
        }

        @Override
        public String toString() {
            return "";
        }

    }
}
