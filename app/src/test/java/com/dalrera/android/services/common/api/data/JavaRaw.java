package com.dalrera.android.services.common.api.data;

/** Builds a result the way the Java callers do, with the raw constructor. */
final class JavaRaw {
    @SuppressWarnings({"rawtypes", "unchecked"})
    static DataResult failure(Object error) {
        return new DataResult.Failure(error);
    }
}
