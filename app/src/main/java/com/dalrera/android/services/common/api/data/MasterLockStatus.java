/*
 * Tracks one lock that moves between FREE, RESERVED, LOCKED and DONE for a single owning group id.
 * Each transition method takes the caller's group id and checks the current status and owner. On
 * success it moves to the new status, stores that id as owner and returns true. On refusal it
 * changes nothing and returns false. Repeating a call for the same group succeeds again.
 */
package com.dalrera.android.services.common.api.data;

/**
 * Status of a reserve/lock/done execution
 */
public final class MasterLockStatus {

    /**
     * Current status
     */
    private LockStatus status = LockStatus.FREE;

    /**
     * Current group id owning this lock
     */
    private Integer groupId;

    public final LockStatus getStatus() {
        return status;
    }

    /**
     * Succeeds from FREE, or from RESERVED when the stored owner equals groupId. LOCKED, DONE or
     * another group's reservation returns false. For example, reserve(3) then reserve(4) gives
     * true, then false.
     */
    public final boolean reserve(int groupId) {

        if (this.status == LockStatus.FREE) {
            this.status = LockStatus.RESERVED;
            this.groupId = groupId;
            return true;
        } else if (this.status == LockStatus.RESERVED) {
            if (this.groupId != null && this.groupId == groupId) {
                this.status = LockStatus.RESERVED;
                this.groupId = groupId;
                return true;
            } else {
                // nothing, a reservation for a different group Id has been found
                return false;
            }
        }

        return false;
    }

    /**
     * Like reserve, but it also takes a DONE lock back to RESERVED, whichever group finished it.
     * LOCKED is still refused.
     */
    public final boolean forceReserve(int groupId) {

        if ((this.status == LockStatus.FREE) ||
                ((this.status == LockStatus.RESERVED) && (this.groupId != null && this.groupId == groupId)) ||
                (this.status == LockStatus.DONE)) {
            this.status = LockStatus.RESERVED;
            this.groupId = groupId;
            return true;
        }

        return false;
    }

    /**
     * Moves to LOCKED from FREE, or from RESERVED or LOCKED held by the same group. DONE is
     * refused; forceLock is the variant that also accepts it.
     */
    public final boolean lock(int groupId) {

        if ((this.status == LockStatus.FREE) ||
                ((this.status == LockStatus.RESERVED) && (this.groupId != null && this.groupId == groupId)) ||
                ((this.status == LockStatus.LOCKED) && (this.groupId != null && this.groupId == groupId))) {
            this.status = LockStatus.LOCKED;
            this.groupId = groupId;
            return true;
        }

        return false;
    }

    public final boolean forceLock(int groupId) {

        if ((this.status == LockStatus.FREE) ||
                ((this.status == LockStatus.RESERVED) && (this.groupId != null && this.groupId == groupId)) ||
                ((this.status == LockStatus.LOCKED) && (this.groupId != null && this.groupId == groupId)) ||
                (this.status == LockStatus.DONE)) {
            this.status = LockStatus.LOCKED;
            this.groupId = groupId;
            return true;
        }

        return false;
    }

    /**
     * Only FREE or a same-group RESERVED can be freed; LOCKED and DONE stay as they are. The
     * caller's id is still stored as owner after freeing.
     */
    public final boolean free(int groupId) {

        if ((this.status == LockStatus.FREE) ||
                ((this.status == LockStatus.RESERVED) && (this.groupId != null && this.groupId == groupId))) {
            this.status = LockStatus.FREE;
            this.groupId = groupId;
            return true;
        }

        return false;
    }

    /**
     * Only the owning group can mark DONE, and only from LOCKED or DONE. A lock must therefore
     * pass through lock or forceLock first.
     */
    public final boolean done(int groupId) {

        if ((this.status == LockStatus.LOCKED) && (this.groupId != null && this.groupId == groupId) ||
                ((this.status == LockStatus.DONE) && (this.groupId != null && this.groupId == groupId))) {
            this.status = LockStatus.DONE;
            this.groupId = groupId;
            return true;
        }

        return false;
    }

    /**
     * Sets the status directly, with no owner check, and leaves the stored group id unchanged.
     */
    public final void setStatus(LockStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "";
    }
}
