package util;

import android.content.Context;
import android.content.Intent;

import com.dalrera.android.services.alerting.ip.AlertData;

import entry.AlertingEntryPoint;
import failure.FailureUtils;

/**
 * The alert callback dispatch: an intent that an alert's notification sent back (tap, button, swipe-away) is handed to the alert
 * processor as a click, with the alert rebuilt from the intent's extras.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** An intent without alert extras is ignored. */
    public static void dispatch(Context context, Intent intent) {
        AlertData alertData = FailureUtils.readAlertData(intent);
        if (alertData != null) {
            AlertingEntryPoint.getServices().getAlertProcessor().notifier.handleAlertClick(
                    intent.getStringExtra(FailureUtils.EXTRA_COMMAND_TYPE), intent.getStringExtra(FailureUtils.EXTRA_ACTION_URI), alertData);
        }
    }
}
