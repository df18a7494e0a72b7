package app.logging;

import org.slf4j.LoggerFactory;

/** The app's per-class logger registration, handing on to slf4j. */
public final class Logger3 {
    private Logger3() {
    }

    public static org.slf4j.Logger register(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }

    public static org.slf4j.Logger getLogger(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }
}
