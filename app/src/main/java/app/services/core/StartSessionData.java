/*
 * Session command recording a start at a timestamp; isForeground is always true because the only
 * constructor sets it. Equality uses both fields, so two starts at the same timestamp compare
 * equal.
 */
package app.services.core;

public final class StartSessionData extends SessionCommand {
    public final boolean isForeground;
    public final long timestamp;

    public StartSessionData(long timestamp) {
        this.isForeground = true;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof StartSessionData)) return false;

        StartSessionData other = (StartSessionData) that;
        if (this.isForeground != other.isForeground) return false;
        if (this.timestamp != other.timestamp) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true, so the hash is 1231 * 31 plus the timestamp's
        // hash.
        int hash = Boolean.hashCode(this.isForeground);
        return (hash * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "StartSessionData(isForeground=" + this.isForeground + ", timestamp=" + this.timestamp + ")";
    }
}
