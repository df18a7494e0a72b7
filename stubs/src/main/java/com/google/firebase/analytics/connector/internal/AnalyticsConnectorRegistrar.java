package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

/**
 * Stands in for Firebase Analytics' connector registration (Firebase Analytics is not served
 * here): its component factory builds a connector that reports nothing to any analytics service.
 */
public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** The analytics connector this stand-in gives: it forwards no events. */
    public static final class Connector {
        private Connector() {
        }
    }

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Connector();
    }
}
