package logging;

/**
 * The logger factory under this name; see {@link Logger#get}.
 */
public final class LoggerProvider {
    private LoggerProvider() {
    }

    public static Logger getLogger(Class<?> type) {
        return Logger.get(type);
    }

    public static Logger forClass(Class<?> type) {
        return Logger.get(type);
    }
}
