package io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's {@code use} clean-up step: closes, adding a close failure to the given cause. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
