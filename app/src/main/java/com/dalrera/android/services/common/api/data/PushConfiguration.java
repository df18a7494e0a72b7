package com.dalrera.android.services.common.api.data;

/**
 * Asc backend behavior related to push notification
 */
public final class PushConfiguration {

    /**
     * Is asc push registration and notification system enabled for the current application
     */
    public boolean systemNotificationEnabled;

    /**
     * The asc-connector identifier to be defined only if {@link #systemNotificationEnabled}
     */
    public String connectorIdentifier;

    /**
     * The weak token to get access to this push notification system
     */
    public String clientToken;

    @Override
    public String toString() {
        return "";
    }
}
