package com.dalrera.android.services.alerting.service;

import compat.ServiceBase;

import org.slf4j.LoggerFactory;

/**
 * Shared base for the alerting background service; adds nothing beyond logger registration.
 */
public abstract class AlertServiceBase extends ServiceBase {

    static {
        // Only registers a logger for this class; the returned instance is not kept.
        LoggerFactory.getLogger(AlertServiceBase.class);
    }
}
