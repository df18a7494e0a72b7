package eventstore;

import transport.EventInfo;
import transport.TransportTarget;

/** Google transport's EventStore: keeps the events until they are sent. */
public interface EventStore {
    void persist(TransportTarget target, EventInfo event);
}
