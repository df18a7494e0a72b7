package events;

import com.dalrera.android.services.common.api.data.Event;

/** Where the alerting library sends the events of what the user did with an alert. */
public interface EventSink {
    /**
     * What happens to the event after this call is left to the implementation.
     */
    void send(Event event);
}
