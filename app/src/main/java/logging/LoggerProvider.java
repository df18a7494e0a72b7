package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The services library's logger factory, handing on to slf4j. */
public final class LoggerProvider {
    private LoggerProvider() {
    }

    public static Logger getLogger(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }
}
