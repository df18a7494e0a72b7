package eventstore;

import transport.EventInternal;
import transport.TransportContext;

/** Google transport's EventStore: keeps the events until they are sent. */
public interface EventStore {
    /**
     * Keeps event for the given target until it is sent.
     */
    void persist(TransportContext target, EventInternal event);
}
