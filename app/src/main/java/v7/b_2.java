package v7;

/** A continuation waiting on the mutex, with its owner {@code b}. */
public final class b_2 {
    public final Object b;

    public b_2(Object owner) {
        this.b = owner;
    }
}
