package kotlinbase;

import kotlin.LazyThreadSafetyMode;

/** Kotlin's lazy thread-safety modes under the name the tree uses. */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
