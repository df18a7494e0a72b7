package app.services.core;

import logging.Loggers;

/**
 * Holds no state; loading the class only registers its logger.
 */
public final class DeviceInitHolder {
    static { Loggers.forClass(DeviceInitHolder.class); }
}
