package app.logging;

/** Base of the transport's log event value ({@link LogEvent}), compared by {@code equals}. */
public abstract class LogEventBase {
}
