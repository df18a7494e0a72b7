package enumsupport;

import enums.EnumEntries;

/**
 * Kotlin's {@code kotlin.enums.EnumEntriesKt} under this name.
 */
public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return new EnumEntries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }
}
