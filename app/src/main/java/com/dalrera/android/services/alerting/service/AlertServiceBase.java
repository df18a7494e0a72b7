package com.dalrera.android.services.alerting.service;

import compat.ServiceBase;

import logging.LoggerProvider;

/**
 * Shared base for the alerting background service; adds nothing beyond logger registration.
 */
public abstract class AlertServiceBase extends ServiceBase {

    static {
        // Only registers a logger for this class; the returned instance is not kept.
        LoggerProvider.getLogger(AlertServiceBase.class);
    }
}
