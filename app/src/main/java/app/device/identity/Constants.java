package app.device.identity;

import org.slf4j.LoggerFactory;

/**
 * Holds one constant and creates a logger that is never stored.
 */
public abstract class Constants {
    /**
     * Always 0.
     */
    public static final int zero;

    static {
        zero = 0;
        LoggerFactory.getLogger(Constants.class);
    }
}
