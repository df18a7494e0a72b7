/*
 * Holds no state; loading the class only fetches a logger.
 */
package app.services.core;

import org.slf4j.LoggerFactory;

public final class DeviceInitHolder {
    static { LoggerFactory.getLogger(DeviceInitHolder.class); }
}
