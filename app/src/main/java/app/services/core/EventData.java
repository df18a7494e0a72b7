/*
 * Immutable session command carrying one event and its timestamp. Two instances are equal when
 * their events are equal and their timestamps match, and hashCode combines the same two fields, so
 * equal instances hash alike.
 */
package app.services.core;

import com.dalrera.android.services.common.api.data.Event;
import kotlin.jvm.internal.Intrinsics;

public final class EventData extends SessionCommand {
    public final Event event;
    public final long timestamp;

    public EventData(Event event, long timestamp) {
        super();
        // event must be non-null, which hashCode relies on.
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof EventData)) return false;

        EventData other = (EventData) that;
        if (!Intrinsics.areEqual(this.event, other.event)) return false;
        if (this.timestamp != other.timestamp) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.event.hashCode();
        return (hash * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "EventData(event=" + this.event + ", timestamp=" + this.timestamp + ")";
    }
}
