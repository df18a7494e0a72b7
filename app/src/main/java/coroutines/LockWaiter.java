package coroutines;

/** A continuation waiting for a mutex, with the owner it locks it for. */
public final class LockWaiter {
    public final Object owner;

    /**
     * Stores the owner as given; it may be any object, null included.
     */
    public LockWaiter(Object owner) {
        this.owner = owner;
    }
}
