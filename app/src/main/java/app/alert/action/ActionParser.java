package app.alert.action;

import android.net.Uri;

import com.dalrera.android.services.alerting.ip.AlertData;

import java.util.Locale;

/**
 * Reads an alert's action URI. Its path names the action (case ignored); what follows the action
 * name in the URI is its argument, query included:
 * {@code /_openapp/<package>[/<deep link>]}, {@code /_openbrowser/<url>}, {@code /_openplayer/<url>},
 * {@code /_launchintent/<uri>}, {@code /_delete}; any other URI is an {@link UnknownAction}.
 */
public final class ActionParser {
	private ActionParser() {
	}

	/**
	 * Names are tried in this order and the first match wins; a URI that matches none becomes an
	 * UnknownAction.
	 */
	public static Action parseAction(String action) {
		String app = argument(action, AlertData.URI_ACTION_OPEN_APPLICATION);
		if (app != null) {
			int end = app.indexOf('/');
			// The first slash in the argument splits the package from the deep link; with no
			// slash, the deep link is null.
			return end < 0 ? new OpenAppAction(app, null) : new OpenAppAction(app.substring(0, end), app.substring(end + 1));
		}
		String url = argument(action, AlertData.URI_ACTION_OPEN_BROWSER);
		if (url != null) {
			return new OpenBrowserAction(url);
		}
		url = argument(action, AlertData.URI_ACTION_OPEN_PLAYER);
		if (url != null) {
			return new OpenPlayerAction(url);
		}
		url = argument(action, AlertData.URI_ACTION_LAUNCH_INTENT);
		if (url != null) {
			return new LaunchIntentAction(url);
		}
		if (argument(action, AlertData.URI_ACTION_DELETE) != null) {
			return NoAction.INSTANCE;
		}
		return new UnknownAction(action);
	}

	/** What follows the action name when the URI's path starts with it, else null. */
	private static String argument(String uri, String name) {
		String path = Uri.parse(uri).getPath();
		if (path == null || !path.regionMatches(true, 0, name, 0, name.length())) {
			return null;
		}
		// Both sides are lowercased with Locale.US, so the match does not depend on the device
		// locale.
		int start = uri.toLowerCase(Locale.US).indexOf(name.toLowerCase(Locale.US));
		return uri.substring(start + name.length());
	}
}
