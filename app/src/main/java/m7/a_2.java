package m7;

/**
 * kotlin.time.Duration as the Java side of the history sees it: a length of time, a in
 * milliseconds.
 */
public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    public final boolean equals(Object obj) {
        return obj instanceof a_2 && ((a_2) obj).a == this.a;
    }

    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    public final String toString() {
        return this.a + "ms";
    }
}
