package logging;

/** SLF4J's logger under the name the alert handler declares its logger with; {@link Logger} extends it. */
public interface ClassLogger extends org.slf4j.Logger {
}
