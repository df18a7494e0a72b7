/*
 * Lists the five lock states used by GroupLockStatus; getEntries returns them in declaration order
 * from a list that is built once.
 */
package com.dalrera.android.services.common.api.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LockStatus {
    FREE,
    RESERVED,
    LOCKED,
    DONE,
    RESET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
