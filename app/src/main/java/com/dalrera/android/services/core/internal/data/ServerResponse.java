/*
 * Records a server time and the device time taken at the same moment, so that callers can compare
 * the two clocks. The no-argument constructor leaves both at 0.
 */
package com.dalrera.android.services.core.internal.data;

import androidx.annotation.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import time.TimeUtils;

public class ServerResponse {

    private static final Logger LOGGER = LoggerFactory.getLogger(ServerResponse.class);

    public long serverTimestamp = 0L;

    public long deviceTimestamp = 0L;

    public ServerResponse() { }

    public ServerResponse(String serverDate) {
        // The device time is read once, before parsing, and is used both as the fallback and as
        // the stored device time.
        final long deviceTimestamp = System.currentTimeMillis();
        this.serverTimestamp = TimeUtils.parseTimestamp(serverDate);
        // Fall back to the device time when the server date gives no timestamp
        if (this.serverTimestamp == 0) {
            this.serverTimestamp = deviceTimestamp;
        }
        // When the fallback is used, both fields hold the same value, so the difference between
        // the two clocks is zero.
        this.deviceTimestamp = deviceTimestamp;
    }

    @NonNull
    @Override
    public String toString() {
        return "";
    }
}
