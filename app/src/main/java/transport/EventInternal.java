package transport;

/** Google transport's EventInternal: an event on its way to a backend. */
public class EventInternal {
}
