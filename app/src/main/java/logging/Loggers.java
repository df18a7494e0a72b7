package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** SLF4J's {@link LoggerFactory} under another name the tree uses. */
public final class Loggers {
    private Loggers() {
    }

    public static Logger forClass(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }

    public static Logger getLogger(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }

    public static Logger create(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }
}
