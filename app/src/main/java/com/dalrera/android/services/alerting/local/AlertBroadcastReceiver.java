package com.dalrera.android.services.alerting.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import org.slf4j.LoggerFactory;

import alerting.AlertIntents;

/**
 * Receives local alert callback broadcasts.
 */
public final class AlertBroadcastReceiver extends BroadcastReceiver {

    static {
        // Only registers a logger for this class; the returned instance is not kept.
        LoggerFactory.getLogger(AlertBroadcastReceiver.class);
    }

    /**
     * No goAsync is used, so the broadcast is finished as soon as dispatch returns.
     */
    @Override
    public final void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // Every received broadcast is passed on unchanged, with no check of its action.
        AlertIntents.dispatch(context, intent);
    }
}
