/*
 * Reacts to incoming alerts and to clicks on them. handleAlert checks the push version and picks
 * the foreground or background type. It decides from the channel importance and the alerting
 * switch whether notifications are enabled, logs received and displayed events, then hands the
 * alert to the services adapter. handleAlertClick first reports the click through
 * notifyAlertReceived, then parses the action URI and starts a matching activity, with
 * launchIntent and applyAlertExtras attaching the push referrer and alert extras. Collaborators
 * are reached through the shared AlertingManager pool, while the context and event settings come
 * from the application settings at construction.
 */
package app.alert.action;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sfr.androidtv.toolbox.R;

import app.alerting.AlertingManager;

import com.dalrera.android.services.alerting.api.AlertHandler;
import com.dalrera.android.services.alerting.ip.AlertData;
import com.dalrera.android.services.common.api.data.Event;
import com.dalrera.android.services.common.api.data.Referrer;

import eventsettings.EventSettings;

import events.EventSink;

import alerting.AlertIntents;

import listener.SettingsListener;

import push.TokenType;

import settings.ApplicationSettings;

import settingsstore.EventSettingsStore;

import java.util.Locale;

/**
 * Handles received alerts: logs them, displays their notifications and runs their click actions.
 */
public final class AlertNotifier {

	public static final int version;
	/**
	 * Application context taken from the settings; used for string resources, the package manager,
	 * system services and starting activities.
	 */
	public final Context context;
	/**
	 * Resolved once from the settings components; registerListener later casts it to
	 * EventSettingsStore.
	 */
	public final EventSettings eventSettings;

	static {
		version = 0;
		LoggerFactory.getLogger(AlertNotifier.class);
	}

	/**
	 * Both the settings and their context must be non-null; either check throws before any field
	 * is set.
	 */
	public AlertNotifier(ApplicationSettings dalreraApplicationSettings) {
		Intrinsics.checkNotNullParameter(dalreraApplicationSettings, "dalreraApplicationSettings");
		Context context = dalreraApplicationSettings.context;
		Intrinsics.checkNotNullExpressionValue(context, "context");
		this.context = context;
		this.eventSettings = (EventSettings) dalreraApplicationSettings.components.eventSettings.getValue();
	}

	/**
	 * Attaches the push referrer and the alert extras, where actionUri is null except for
	 * unmatched actions. Also sets FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
	 * is started from a context outside an activity task.
	 */
	public static void applyAlertExtras(final Intent intent, final AlertData alertData, final String actionUri, final String commandTypeName) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		Intrinsics.checkNotNullParameter(alertData, "alertData");
		// adds the push referrer and the alert extras
		Referrer.Companion.putReferrerExtra(intent, AlertReferrers.createPushReferrer(alertData));
		AlertIntents.putAlertExtras(intent, alertData, actionUri, commandTypeName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	/**
	 * A null token throws because the check sits outside the try; any exception from the pool or
	 * the adapter is swallowed, so callers get no failure signal.
	 */
	public static void sendFirebaseToken(String freshToken) {
		TokenType tokenKind = TokenType.FIREBASE;
		Intrinsics.checkNotNullParameter(freshToken, "token");
		try {
			AlertingManager.pool().servicesAdapter.updateToken(tokenKind, freshToken);
		} catch (Exception t) {
		}
	}

	/**
	 * Runs the action of a clicked alert and deletes its notification when the action was handled.
	 * @param commandTypeName
	 * @param actionUri the action of the alert
	 * @param alertData alertData
	 */
	public void handleAlertClick(String commandTypeName, String actionUri, AlertData alertData) {
		// Decides whether the notification is deleted at the end; only the no-URI path and a
		// successful open-app path set it.
		boolean handled = false;
		// The click is reported and logged before any action runs, so it is logged even when the
		// action later fails.
		notifyAlertReceived(commandTypeName, actionUri, alertData);
		Context context = this.context;
		if (actionUri == null) {
			// getLaunchIntentForPackage may return null, in which case launchIntent does nothing,
			// yet handled is still set and the notification is deleted.
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			launchIntent(intent, alertData, null, commandTypeName);
			handled = true; // opens the app itself
		} else {
			int version = Action.version;
			// The chain below tests each known subclass in turn; anything unmatched, UnknownAction
			// included, falls into the final else.
			Action action = ActionParser.parseAction(actionUri);
			// NoAction leaves handled false, so the notification stays.
			if (action instanceof NoAction) {
				// no-op
			} else if (action instanceof OpenAppAction) {
				OpenAppAction openAppAction = (OpenAppAction) action;
				// The sink may be null; each event send below is then skipped while the activity
				// is still started.
				EventSink eventSink = (EventSink) AlertingManager.pool()
					.servicesAdapter.getGetEventRepository().get();
				Referrer.PushReferrer referrer = AlertReferrers.createPushReferrer(alertData);
				String packageName = openAppAction.packageName;
				String deepLink = openAppAction.deepLink;
				// Three fallbacks run in order: the deep link inside the package, the package's
				// launcher entry, then the store page. Each step runs only if the previous one
				// started no activity.
				boolean opened = false;
				// first try the deep link inside the app
				if (deepLink != null && deepLink.length() > 0) {
					// A null or empty deep link skips straight to the launcher step.
					try {
						Intent intent = new Intent("android.intent.action.VIEW").setPackage(packageName)
								.setData(Uri.parse(deepLink));
						Referrer.Companion.putReferrerExtra(intent, referrer);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						if (eventSink != null) {
							Event.Builder builder = Event.Companion.newBuilder().typeUserAction()
									.key(context.getString(R.string.alerting_event_openapp));
							int queryStart = deepLink.indexOf('?');
							String deepLinkPath = queryStart >= 0 ? deepLink.substring(0, queryStart) : deepLink;
							eventSink.send(builder.value(context.getString(R.string.alerting_event_openapp_deeplink, packageName, deepLinkPath))
									.addInfoToKvStore(deepLink).build());
						}
						opened = true;
					} catch (ActivityNotFoundException e) {
						opened = false;
					}
				}
				// then the launcher activity of the app
				if (!opened) {
					try {
						// When the package has no launcher intent, a bare intent restricted to the
						// package is tried instead; either way the LAUNCHER category is added.
						Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
						Intent intent = (launchIntentForPackage == null ? new Intent().setPackage(packageName)
								: launchIntentForPackage).addCategory("android.intent.category.LAUNCHER");
						Referrer.Companion.putReferrerExtra(intent, referrer);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						if (eventSink != null) {
							eventSink.send(Event.Companion.newBuilder().typeUserAction()
									.key(context.getString(R.string.alerting_event_openapp)).value(packageName).build());
						}
						opened = true;
					} catch (ActivityNotFoundException e) {
					}
				}
				// else the store page of the app
				if (!opened) {
					try {
						// The store URI is formatted from a resource with the package name; unlike
						// the two steps above, this intent gets no referrer extra.
						Intent intent = new Intent("android.intent.action.VIEW",
								Uri.parse(context.getString(R.string.alerting_store_uri, packageName)));
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						if (eventSink != null) {
							eventSink.send(Event.Companion.newBuilder().typeUserAction()
									.key(context.getString(R.string.alerting_event_openapp_store)).value(packageName).build());
						}
						opened = true;
					} catch (ActivityNotFoundException e) {
						opened = false;
					}
				}
				// True only if one of the three steps started an activity without
				// ActivityNotFoundException.
				handled = opened;
			} else if (action instanceof OpenBrowserAction) {
				// This branch and the next two view the parsed URI but leave handled false, so
				// their notifications are not deleted.
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenBrowserAction) action).openUrl));
				launchIntent(intent, alertData, null, commandTypeName);
			} else if (action instanceof OpenPlayerAction) {
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenPlayerAction) action).openUrl));
				launchIntent(intent, alertData, null, commandTypeName);
			} else if (action instanceof LaunchIntentAction) {
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((LaunchIntentAction) action).launchUri));
				launchIntent(intent, alertData, null, commandTypeName);
			} else {
				// The raw action URI is viewed here and handled stays false.
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setData(Uri.parse(actionUri));
				// Only this branch passes actionUri itself as the third launchIntent argument; the others
				// pass null.
				launchIntent(intent, alertData, actionUri, commandTypeName);
			}
		}
		// Deletion through the adapter happens only for handled clicks.
		if (handled) {
			AlertingManager.pool().servicesAdapter.handleNotificationAlertDeletion(alertData);
		}
	}

	/**
	 * Logs a received alert and shows or handles it according to its type.
	 * @param alertData the received alert
	 * @return true if the push version is supported.
	 */
	public boolean handleAlert(AlertData alertData) {
		// Versions of 0 or below go to the adapter as external alerts and nothing is logged here.
		if (alertData.getPushVersion() <= 0) {
			AlertingManager.pool().servicesAdapter.handleExternalAlert(alertData);
			return false;
		} else if (alertData.getPushVersion() > 1) {
			// Versions above 1 are unsupported: an error event carrying the version is logged and
			// nothing is shown.
			Event event = Event.Companion.newBuilder().typeError().key(this.context.getString(R.string.alerting_event_error))
					.value(String.format(Locale.US, this.context.getString(R.string.alerting_event_type), alertData.getPushVersion())).build();
			AlertingManager.pool().servicesAdapter.logEvent(event);
			return false;
		} else {
			final int pushVersion = alertData.getPushVersion();
			final Context context = this.context;
			int type;
			boolean notificationEnabled;
			// While the foreground counter is above zero the foreground type applies; otherwise
			// the background type applies.
			if (AlertingManager.pool().lifecycleCallbacks.foregroundCount.get() > 0) {
				type = alertData.getForegroundType();
			} else {
				type = alertData.getType();
			}
			// Type 0 needs no notification channel and counts as enabled regardless of the
			// alerting switch.
			if (type == 0) {
				 notificationEnabled = true;
			} else {
				// The channel is looked up by id and created through the adapter when it is
				// missing. A missing manager, a channel the adapter cannot create, or importance 0
				// (IMPORTANCE_NONE) leaves channelEnabled false.
				String notificationChannelId = AlertingManager.pool().servicesAdapter.resolveNotificationChannelId(alertData);
				NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
				boolean channelEnabled = false;
				if (notificationManager != null) {
					NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationChannelId);
					if (notificationChannel == null) {
						notificationChannel = AlertingManager.pool().servicesAdapter.createNotificationChannel(notificationChannelId);
						if (notificationChannel != null) {
							notificationManager.createNotificationChannel(notificationChannel);
						} else {
							notificationChannel = null;
						}
					}
					if(notificationChannel != null && notificationChannel.getImportance() != 0) {
						channelEnabled = true;
					}
				}
				// The non-short-circuit & means isAlertingEnabled is queried even when the channel
				// is disabled.
				notificationEnabled = channelEnabled & AlertingManager.pool().servicesAdapter.isAlertingEnabled();
			}
			// The received event is logged for every version-1 alert, with the enabled flag stored
			// as a key-value entry.
			Event event = Event.Companion.newBuilder().type(String.format(Locale.US, context.getString(R.string.alerting_event_type), pushVersion))
				.key(context.getString(R.string.alerting_event_received))
				.value(String.format(Locale.US, context.getString(R.string.alerting_event_received_value), alertData.getCampaignStat()))
				.addToKvStore(context.getString(R.string.alerting_event_enabled), Boolean.toString(notificationEnabled))
				.build();
			AlertingManager.pool().servicesAdapter.logEvent(event);
			// When handleSunAlertData returns true, nothing further is logged or displayed.
			if (!AlertingManager.pool().servicesAdapter.handleSunAlertData(alertData)) {
				if(notificationEnabled) {
					event = Event.Companion.newBuilder().type(String.format(Locale.US, context.getString(R.string.alerting_event_type), pushVersion))
							.key(context.getString(R.string.alerting_event_displayed))
							.value(String.format(Locale.US, context.getString(R.string.alerting_event_displayed_value), alertData.getCampaignStat(), AlertData.buildTypeString(type)))
							.build();
					AlertingManager.pool().servicesAdapter.logEvent(event);
					// Type 0 goes to the technical handler and types 1 to 3 to the display
					// handler, with the flag true only for type 2. Other types are logged as
					// displayed but not dispatched.
					if (type == 0) {
						AlertingManager.pool().servicesAdapter.handleTechnicalAlert(alertData);
					} else if (type == 1 || type == 2 || type == 3) {
						AlertingManager.pool().servicesAdapter.handleNotificationAlertDisplay(alertData, type == 2);
					}
				}
			}
			// Returns true for version 1 whatever happened to the display.
			return true;
		}
	}

	/**
	 * A null intent is ignored, and ActivityNotFoundException is swallowed, so callers cannot tell
	 * whether a launch failed.
	 */
	public void launchIntent(final Intent intent, final AlertData alertData, final String actionUri, final String commandTypeName) {
		if (intent != null) {
			try {
				applyAlertExtras(intent, alertData, actionUri, commandTypeName);
				this.context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
			}
		}
	}

	public void notifyAlertReceived(String name, String action, AlertData alertData) {
		// The alert handler, if any, receives the raw action including its query; only the logged
		// value strips it.
		AlertHandler alertHandler = AlertingManager.pool().servicesAdapter.getAlertHandler();
		if (alertHandler != null) {
			alertHandler.notifyAlertCallback(name, action, alertData);
		}
		// the action is logged without its query
		String actionPath = action;
		if (action != null) {
			// For example, an action of open?id=7 is logged as open.
			int queryStart = action.indexOf('?');
			if (queryStart >= 0) {
				actionPath = action.substring(0, queryStart);
			}
		}
		Event event = Event.Companion.newBuilder().
				type(String.format(Locale.US, this.context.getString(R.string.alerting_event_type), alertData.getPushVersion())).
				key(this.context.getString(R.string.alerting_event_click)).
				value(String.format(Locale.US, this.context.getString(R.string.alerting_event_click_value),
						alertData.getCampaignStat(), name, actionPath)).build();
		AlertingManager.pool().servicesAdapter.logEvent(event);
	}

	/**
	 * Registers a listener on the event settings; failures are ignored.
	 */
	public void registerListener() {
		// Any exception, including ClassCastException when the settings are not an
		// EventSettingsStore, is swallowed, leaving no listener registered.
		try {
			final EventSettings settings = this.eventSettings;
			final SettingsListener listener = new SettingsListener(this);
			((EventSettingsStore) settings).addListener(listener);
		} catch (final Exception ignore) {
		}
	}
}
