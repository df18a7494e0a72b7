package backendimpl;

import backends.TransportBackend;
import transport.EventInternal;

/** A transport backend that adds its own fields to an event before it is stored. */
public interface DecoratingBackend extends TransportBackend {
    /**
     * Returns the event that is stored in place of the one passed in.
     */
    EventInternal decorate(EventInternal event);
}
