/*
 * Models a failed data call as a base DataError that carries an optional Exception, with four
 * final subtypes. AppError and WsError add a non-null typed payload, HttpError adds a response
 * code, and NetworkError requires the exception. Constructors that take an int mask and a marker
 * fill in defaults: when the relevant bit is set, the exception argument is ignored and null is
 * used. getErrorFromDataError in DataResultKt reads the payload back from the two payload
 * subtypes.
 */
package com.dalrera.android.services.common.api.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class DataError<T> {
    public static final class AppError<T> extends DataError<T> {
        private final T appError;

        public AppError(T appError, Exception exception) {
            super(exception);
            // The payload must be non-null, but the exception may be null.
            Intrinsics.checkNotNullParameter(appError, "appError");
            this.appError = appError;
        }

        public AppError(T appError) {
            this(appError, null);
        }

        // Bit 2 of the mask selects the default (null) exception.
        public AppError(Object appError, Exception exception, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: a mask of 2 or 3 gives a null exception whatever is passed, while 0 or 1
            // keeps the passed exception.
            this((T) appError, (defaultsMask & 2) != 0 ? null : exception);
        }

        public final T getAppError() {
            return this.appError;
        }

        @Override
        public String toString() {
            return "";
        }
    }

    public static final class HttpError extends DataError {
        private final int responseCode;

        public HttpError(int responseCode) {
            // Mask 1 selects the default, so an HttpError never carries an exception.
            super(null, 1, null);
            this.responseCode = responseCode;
        }

        public final int getResponseCode() {
            return this.responseCode;
        }

        @Override
        public String toString() {
            return "";
        }
    }

    public static final class NetworkError extends DataError {
        public NetworkError(Exception exception) {
            // Unlike the other subtypes, this one requires a non-null exception. The check runs
            // only after the base constructor has stored it.
            super(exception);
            Intrinsics.checkNotNullParameter(exception, "exception");
        }

        @Override
        public String toString() {
            return "";
        }
    }

    public static final class WsError<T> extends DataError<T> {
        private final T wsError;

        public WsError(T wsError, Exception exception) {
            super(exception);
            Intrinsics.checkNotNullParameter(wsError, "wsError");
            this.wsError = wsError;
        }

        public WsError(T wsError) {
            this(wsError, null);
        }

        // Bit 2 of the mask selects the default (null) exception.
        public WsError(Object wsError, Exception exception, int defaultsMask, DefaultConstructorMarker marker) {
            // Works the same way as the AppError mask constructor: a mask of 2 or 3 drops the
            // passed exception.
            this((T) wsError, (defaultsMask & 2) != 0 ? null : exception);
        }

        public final T getWsError() {
            return this.wsError;
        }

        @Override
        public String toString() {
            return "";
        }
    }

    private final Exception exception;

    public DataError() {
        // Mask 1 selects the default, so the exception ends up null.
        this(null, 1, null);
    }

    public DataError(Exception exception) {
        super();
        this.exception = exception;
    }

    // Bit 1 of the mask selects the default (null) exception.
    public DataError(Exception exception, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives null, and mask 0 keeps the passed exception. Bit 2 has no effect
        // in this constructor.
        this((defaultsMask & 1) != 0 ? null : exception);
    }

    public final Exception getException() {
        return this.exception;
    }

    @Override
    public String toString() {
        return "";
    }
}
