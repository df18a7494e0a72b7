package app.device.identity;

import logging.Logger3;

public abstract class Constants {
    /**
     * Always 0.
     */
    public static final int zero;

    static {
        zero = 0;
        Logger3.forClass(Constants.class);
    }
}
