package logging;

import org.slf4j.Logger;

/** SLF4J's {@link org.slf4j.LoggerFactory} under the tree's package. */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return org.slf4j.LoggerFactory.getLogger(type);
    }
}
