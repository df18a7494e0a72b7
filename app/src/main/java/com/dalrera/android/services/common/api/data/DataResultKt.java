/*
 * Pulls the typed payload out of a DataError: the wsError of a WsError or the appError of an
 * AppError. For any other kind, such as HttpError or NetworkError, it returns null.
 */
package com.dalrera.android.services.common.api.data;

import kotlin.jvm.internal.Intrinsics;


public final class DataResultKt {
    public static final <E> E getErrorFromDataError(DataError<? extends E> dataError) {
        Intrinsics.checkNotNullParameter(dataError, "<this>");
        if((dataError instanceof DataError.WsError)) {
            return (E) ((DataError.WsError)dataError).getWsError();
        }

        return ((dataError instanceof DataError.AppError)) ? (E) ((DataError.AppError)dataError).getAppError() : null;
    }
}
