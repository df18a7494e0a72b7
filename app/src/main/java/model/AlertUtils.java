package model;

import android.net.Uri;

/** Helpers of the alert handler: an action URI's action, and the names of the command types. */
public final class AlertUtils {
    /** The name of command type 1, the notification's callbacks (tap, button, swipe-away). */
    public static final String COMMAND_CALLBACK = "callback";

    private AlertUtils() {
    }

    /** What follows the action in the URI's path when the path starts with it, else null. */
    public static String findAction(String uri, String action, boolean ignoreCase) {
        if (uri == null) {
            return null;
        }
        String path = Uri.parse(uri).getPath();
        // Only the start of the path is matched. For example, path /callback/open with action
        // /callback gives /open, and a shorter path gives null.
        return path != null && path.regionMatches(ignoreCase, 0, action, 0, action.length()) ? path.substring(action.length()) : null;
    }

    public static String getCommandTypeName(int commandType) {
        return commandType == 1 ? COMMAND_CALLBACK : null;
    }
}
