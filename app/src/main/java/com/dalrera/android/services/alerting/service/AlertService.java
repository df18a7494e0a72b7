package com.dalrera.android.services.alerting.service;

import org.slf4j.LoggerFactory;

/**
 * Background service of the alerting library.
 */
public class AlertService extends AlertServiceBase {

    /**
     * Always 0, set once in the static initializer.
     */
    public static final int initialCode;

    static {
        // Because it is assigned in the static block, initialCode is not a compile-time constant.
        initialCode = 0;
        // Only registers a logger for this class; the returned instance is not kept.
        LoggerFactory.getLogger(AlertService.class);
    }

}
