package backendimpl;

import backends.BackendHandle;
import transport.EventInfo;

/** A transport backend that adds its own fields to an event before it is stored. */
public interface DecoratingBackend extends BackendHandle {
    EventInfo decorate(EventInfo event);
}
