package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logger factory the tree calls under several names; each hands on to SLF4J's {@link LoggerFactory}.
 */
public final class Logger3 {
    private Logger3() {
    }

    /**
     * Hands out the logger as {@link Logger2}, the type the tree declares its fields with; it is
     * an SLF4J logger as well.
     */
    public static Logger2 getLogger(Class<?> type) {
        return (Logger2) logging.Logger.get(type);
    }

    public static Logger forClass(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }
}
