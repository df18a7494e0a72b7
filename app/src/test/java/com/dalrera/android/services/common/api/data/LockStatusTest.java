package com.dalrera.android.services.common.api.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LockStatusTest {

    @Test
    public void masterLockGoesFromReservedToLockedToDoneForItsGroupOnly() {
        // A group may re-reserve its own reservation, but another group is refused. Only the
        // holding group may lock or finish, and free fails once the lock is held.
        MasterLockStatus lock = new MasterLockStatus();
        assertTrue(lock.reserve(1));
        assertTrue(lock.reserve(1));
        assertFalse(lock.reserve(2));
        assertFalse(lock.lock(2));
        assertTrue(lock.lock(1));
        assertFalse(lock.free(1));
        assertFalse(lock.done(2));
        assertTrue(lock.done(1));
        assertEquals(LockStatus.DONE, lock.getStatus());
        // DONE ends the normal transitions: reserve and lock both fail afterwards.
        assertFalse(lock.reserve(1));
        assertFalse(lock.lock(1));
    }

    @Test
    public void forcedTransitionsTakeBackAFinishedLock() {
        MasterLockStatus lock = new MasterLockStatus();
        // forceLock takes a free lock. forceReserve is refused while another group holds the lock,
        // but it takes back a DONE one.
        assertTrue(lock.forceLock(3));
        assertFalse(lock.forceReserve(4));
        assertTrue(lock.done(3));
        assertTrue(lock.forceReserve(4));
        assertEquals(LockStatus.RESERVED, lock.getStatus());
        assertTrue(lock.free(4));
        assertFalse(lock.done(4));
        lock.setStatus(LockStatus.DONE);
        assertTrue(lock.forceLock(6));
        assertEquals(LockStatus.LOCKED, lock.getStatus());
    }

    @Test
    public void groupStatusKeepsOnlyTheLastStateAndItsUser() {
        // The builder keeps only the last call; free and reset both leave no user id.
        GroupLockStatus status = new GroupLockStatus.Builder().lock(7).free().build();
        assertEquals(LockStatus.FREE, status.getStatus());
        assertNull(status.getUserId());
        status = new GroupLockStatus.Builder().reset().reserve(8).build();
        assertEquals(LockStatus.RESERVED, status.getStatus());
        assertEquals(Integer.valueOf(8), status.getUserId());
        assertEquals(LockStatus.DONE, new GroupLockStatus.Builder().done(9).build().getStatus());
        assertNull(new GroupLockStatus.Builder().reset().build().getUserId());
        // FREE is the first enum entry.
        assertEquals(LockStatus.FREE, LockStatus.getEntries().get(0));
    }
}
