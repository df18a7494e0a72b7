/*
 * Lists five status actions, each carrying a fixed int code from 0 to 4 in declaration order, read
 * through getValue.
 */
package com.dalrera.android.services.common.api.data;

public enum StatusAction {
    ACTION_OK(0),
    ACTION_SHOULD_WORK(1),
    ACTION_UPGRADE_MODE_RECOMMENDED(2),
    ACTION_UPGRADE_MODE_MANDATORY(3),
    ACTION_NOT_COMPATIBLE(4);

    public final int getValue() {
        return this.value;
    }

    private final int value;

    StatusAction(int i) {
        this.value = i;
    }
}
