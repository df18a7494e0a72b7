package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logger factory the tree calls under several names; each hands on to SLF4J's {@link LoggerFactory}.
 */
public final class Logger3 {
    private Logger3() {
    }

    public static Logger getLogger(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }

    public static Logger forClass(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }
}
