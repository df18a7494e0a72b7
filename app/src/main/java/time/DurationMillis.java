package time;

/** A length of time of the request history, in milliseconds; shown as "<millis>ms". */
public final class DurationMillis {
    public final long millis;

    public DurationMillis(long millis) {
        this.millis = millis;
    }

    public final boolean equals(Object obj) {
        // Equal only to another DurationMillis with the same count; null gives false.
        return obj instanceof DurationMillis && ((DurationMillis) obj).millis == this.millis;
    }

    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    public final String toString() {
        // For example, 250 gives "250ms".
        return this.millis + "ms";
    }
}
