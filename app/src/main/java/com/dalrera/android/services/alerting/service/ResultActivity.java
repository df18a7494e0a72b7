package com.dalrera.android.services.alerting.service;

import android.app.Activity;
import android.os.Bundle;

import alerting.AlertIntents;

/**
 * Receives the notification actions that open something (an app, a link, an intent): hands the
 * alert callback to the alert processor like the local receiver does, then closes without showing
 * anything.
 */
public final class ResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertIntents.dispatch(this, getIntent());
        finish();
        // Zero for both animations so the activity closes without any visible transition.
        overridePendingTransition(0, 0);
    }
}
