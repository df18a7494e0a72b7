package com.dalrera.android.services.core.internal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome of one web service call. Only serverTs, errorCode and errorMessage carry Expose, so when
 * Gson is set to skip unannotated fields, service, isSuccessful, errorType and localTs never
 * travel in JSON.
 */
public final class WsResult {

    /**
     * The service id
     */
    public WsResultId service;

    /**
     * true if the service is successful. else false.
     */
    public boolean isSuccessful;

    /**
     * The error type if any
     */
    public Integer errorType;

    /**
     * Temporal services result informations
     */

    @Expose
    @SerializedName("ts")
    private String serverTs;

    /**
     * Set once at construction. It records when this object was created on the device, not the
     * server time.
     */
    private final long localTs;

    /**
     * Boxed so that a payload without "code" can leave it null. Every constructor except the full
     * one also leaves it null.
     */
    @Expose
    @SerializedName("code")
    public Integer errorCode;

    @Expose
    @SerializedName("message")
    public String errorMessage;

    /**
     * Get the local timestamp of the services
     *
     * @return a UNIX timestamp in millis
     */
    public final long getLocalTs() {
        // Milliseconds from System.currentTimeMillis at construction or at Builder creation.
        return localTs;
    }

    /**
     * Get the server timestamp of the services
     *
     * @return the server timestamp
     */
    public final String getServerTs() {
        return serverTs;
    }

    /**
     * Set the server timestamp
     *
     * @param serverTs the server timestamp
     */
    public void setServerTs(String serverTs) {
        this.serverTs = serverTs;
    }

    /**
     * When Gson parses a result through this constructor, localTs is the parse time and serverTs
     * stays "" unless "ts" is present.
     */
    public WsResult() {
        // The default is an unsuccessful INIT_APP with errorType 0, an empty serverTs and no error
        // code or message.
        this(WsResultId.INIT_APP, false, 0, "", System.currentTimeMillis(), null, null);
    }

    /**
     * The leading values given, the others at the defaults of the no-argument form.
     */
    public WsResult(WsResultId service, boolean isSuccessful) {
        this(service, isSuccessful, 0);
    }

    /**
     * errorType is boxed here, so a caller may pass null. The Builder can only produce an int.
     */
    public WsResult(WsResultId service, boolean isSuccessful, Integer errorType) {
        this(service, isSuccessful, errorType, "", System.currentTimeMillis(), null, null);
    }

    public WsResult(WsResultId service, boolean isSuccessful, Integer errorType, String serverTs, long localTs, Integer errorCode, String errorMessage) {
        this.service = service;
        this.isSuccessful = isSuccessful;
        this.errorType = errorType;
        this.serverTs = serverTs;
        this.localTs = localTs;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Returns an empty string so no error message or timestamp reaches the logs.
     */
    @Override
    public String toString() {
        return "";
    }

    /**
     * Helper class that build {@link WsResult} object
     */
    public static final class Builder {

        /**
         * Fixed at construction. The service and outcome cannot be changed through the builder.
         */
        private final boolean successful;
        private final WsResultId service;

        private int errorType;
        private String errorMessage;
        /**
         * The constructors default serverTs to "", but a built result has a null serverTs unless
         * withServerTs was called. errorMessage is null in the same way.
         */
        private String serverTs;

        /**
         * No builder method sets this, so built results always carry errorCode 0, never null.
         */
        private int errorCode;
        private long localTs;

        /**
         * Constructor
         *
         * @param service       the service
         * @param isSuccessful  true if the service is successful. else false
         */
        public Builder(WsResultId service, boolean isSuccessful) {
            this.service = service;
            this.successful = isSuccessful;
            // Captured when the builder is created, not when build() runs. A delay between the two
            // is not reflected.
            this.localTs = System.currentTimeMillis();
        }

        /**
         * Build a {@link WsResult} object based on the current filled properties
         *
         * @return a {@link WsResult} object
         */
        public WsResult build() {
            // An errorType that was never set is boxed as 0, not null.
            return new WsResult(service, successful, errorType, serverTs, localTs, errorCode, errorMessage);
        }

        /**
         * Specify the error message
         *
         * @param message a message describing the error
         * @return this
         */
        public Builder withErrorMessage(String message) {
            this.errorMessage = message;
            return this;
        }

        /**
         * Specify the error type
         *
         * @param errorType a type of error
         * @return this
         */
        public Builder withErrorType(int errorType) {
            // Each with method overwrites its field and returns this, so the last call in a chain
            // wins.
            this.errorType = errorType;
            return this;
        }

        /**
         * Specify the server timestamp
         *
         * @param serverTs a server timestamp
         * @return this
         */
        public Builder withServerTs(String serverTs) {
            this.serverTs = serverTs;
            return this;
        }
    }
}
