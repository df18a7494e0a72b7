/*
 * Holds the push settings for one connector: a fixed connector identifier, plus a client token, a
 * system-notification flag, a push id and an upload timestamp that can all be changed. The second
 * constructor fills in defaults chosen by a bit mask. toString returns an empty string, so logging
 * this object shows none of its fields.
 */
package com.dalrera.android.services.core.internal.data;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DbPushConfiguration {

    /**
     * This is the only final field, so it is set once at construction and has no setter.
     */
    private final String connectorIdentifier;

    private String clientToken;

    private boolean systemNotificationEnabled;

    private String pushId;

    private long uploadTimeStamp;

    public DbPushConfiguration(String connectorIdentifier, @Nullable String clientToken, boolean systemNotificationEnabled, @Nullable String pushId, long uploadTimeStamp) {
        this.connectorIdentifier = connectorIdentifier;
        this.clientToken = clientToken;
        this.systemNotificationEnabled = systemNotificationEnabled;
        this.pushId = pushId;
        this.uploadTimeStamp = uploadTimeStamp;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public DbPushConfiguration(String connectorIdentifier, String clientToken, boolean systemNotificationEnabled, String pushId, long uploadTimeStamp, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so connectorIdentifier is always passed through as given. For
        // example, mask 0x0A sets clientToken and pushId to null and keeps the flag and the
        // timestamp. A mask of 0x1E gives null, false, null and 0L.
        this(connectorIdentifier, (mask & 2) != 0 ? null : clientToken, (mask & 4) != 0 ? false : systemNotificationEnabled, (mask & 8) == 0 ? pushId : null, (mask & 0x10) != 0 ? 0L : uploadTimeStamp);
    }

    public String getClientToken() {
        return this.clientToken;
    }

    public String getConnectorIdentifier() {
        return this.connectorIdentifier;
    }

    public String getPushId() {
        return this.pushId;
    }

    public boolean getSystemNotificationEnabled() {
        return this.systemNotificationEnabled;
    }

    public long getUploadTimeStamp() {
        return this.uploadTimeStamp;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSystemNotificationEnabled(boolean systemNotificationEnabled) {
        this.systemNotificationEnabled = systemNotificationEnabled;
    }

    public void setUploadTimeStamp(long uploadTimeStamp) {
        this.uploadTimeStamp = uploadTimeStamp;
    }

    @Override
    public String toString() {
        return "";
    }
}
