package app.logging;

/** Base of the transport's log request value ({@link LogRequest}), compared by {@code equals}. */
public abstract class LogRequestBase {
}
