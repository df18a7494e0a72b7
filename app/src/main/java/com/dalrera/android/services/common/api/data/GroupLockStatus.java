/*
 * Describes a group lock as a LockStatus plus the id of the user tied to it, assembled by a
 * Builder in which the last state call wins. done, lock and reserve set both the status and the
 * user, while free and reset clear the user. A fresh Builder starts as FREE with no user. build
 * copies the current pair into an immutable GroupLockStatus, so the Builder can keep changing
 * afterwards.
 */
package com.dalrera.android.services.common.api.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupLockStatus {
    public static final class Builder {
        private LockStatus status;
        private Integer userId;

        public Builder() {
            super();
            this.status = LockStatus.FREE;
        }

        public final GroupLockStatus build() {
            return new GroupLockStatus(this.status, this.userId, null);
        }

        public final Builder done(int userId) {
            this.status = LockStatus.DONE;
            this.userId = userId;
            return this;
        }

        public final Builder free() {
            this.status = LockStatus.FREE;
            // Example: lock(5).free().build() gives FREE with a null userId.
            this.userId = null;
            return this;
        }

        public final Builder lock(int userId) {
            this.status = LockStatus.LOCKED;
            this.userId = userId;
            return this;
        }

        public final Builder reserve(int userId) {
            this.status = LockStatus.RESERVED;
            this.userId = userId;
            return this;
        }

        public final Builder reset() {
            this.status = LockStatus.RESET;
            this.userId = null;
            return this;
        }
    }

    private final LockStatus status;
    private final Integer userId;

    private GroupLockStatus(LockStatus status, Integer userId) {
        super();
        this.status = status;
        this.userId = userId;
    }

    /**
     * build uses this constructor, and the marker argument is ignored. Calling it directly skips
     * the Builder's pairing of status and user.
     */
    public GroupLockStatus(LockStatus status, Integer userId, DefaultConstructorMarker marker) {
        this(status, userId);
    }

    public final LockStatus getStatus() {
        return this.status;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    @Override
    public String toString() {
        return "";
    }
}
