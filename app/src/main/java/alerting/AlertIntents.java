package alerting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalrera.android.services.alerting.ip.AlertData;

import entry.AlertingEntryPoint;

/**
 * The alert extras of an intent: the alert's data, the action URI and the name of the command
 * type, put on the intents an alert starts and read back when one of them comes back; an intent
 * that an alert's notification sent back (tap, button, swipe-away) is handed to the alert
 * processor as a click, with the alert rebuilt from the intent's extras.
 */
public final class AlertIntents {
	/**
	 * These keys are shared by writer and readers. Renaming one breaks intents already handed out
	 * with the old key.
	 */
	public static final String EXTRA_ALERT_DATA = "com.dalrera.services.alerting.EXTRA_ALERT_DATA";
	public static final String EXTRA_ACTION_URI = "com.dalrera.services.alerting.EXTRA_ACTION_URI";
	public static final String EXTRA_COMMAND_TYPE = "com.dalrera.services.alerting.EXTRA_COMMAND_TYPE";

	private AlertIntents() {
	}

	public static void putAlertExtras(Intent intent, AlertData alertData, String actionUri, String commandTypeName) {
		// The alert travels as a bundle, and readAlertData rebuilds it with new AlertData(bundle).
		intent.putExtra(EXTRA_ALERT_DATA, alertData.toBundle(null));
		intent.putExtra(EXTRA_ACTION_URI, actionUri);
		intent.putExtra(EXTRA_COMMAND_TYPE, commandTypeName);
	}

	/** The alert the extras hold, or null when the intent carries none. */
	public static AlertData readAlertData(Intent intent) {
		Bundle bundle = intent.getBundleExtra(EXTRA_ALERT_DATA);
		return bundle == null ? null : new AlertData(bundle);
	}

	/** An intent without alert extras is ignored. */
	public static void dispatch(Context context, Intent intent) {
		AlertData alertData = readAlertData(intent);
		if (alertData != null) {
			// A missing action URI or command type reaches the handler as null, since only the
			// alert data is required.
			AlertingEntryPoint.getServices().getAlertProcessor().notifier.handleAlertClick(
					intent.getStringExtra(EXTRA_COMMAND_TYPE), intent.getStringExtra(EXTRA_ACTION_URI), alertData);
		}
	}
}
