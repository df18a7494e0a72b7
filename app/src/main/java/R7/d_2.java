package R7;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The tree's short-named logger: an slf4j logger per class, with j = info, f = warn and
 * d = error with its cause.
 */
public class d_2 {
    private final Logger logger;

    protected d_2(Logger logger) {
        this.logger = logger;
    }

    public static d_2 b(Class<?> type) {
        return new d_2(LoggerFactory.getLogger(type));
    }

    public void j(String message) {
        logger.info(message);
    }

    public void f(String message) {
        logger.warn(message);
    }

    public void d(String message, Throwable cause) {
        logger.error(message, cause);
    }
}
