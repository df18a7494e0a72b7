package runtime;

import d7.i_2;

/**
 * Kotlin's {@code Intrinsics} under this name; the short members ({@code e}, {@code d}) come from
 * {@link i_2}.
 */
public final class Intrinsics extends i_2 {
    private Intrinsics() {
    }
}
