package core;

import com.dalrera.android.services.alerting.ip.AlertData;

import model.AlertUtils;

/**
 * Sorts a notification's action URI by where it is sent (see {@link ActionUri}), from the action
 * its path names; a URI naming none of them gives null, and is opened as a deep link.
 */
public final class ActionUriParser {
    private ActionUriParser() {
    }

    public static ActionUri parseUri(String actionUri) {
        // Checks run in this order, and a URI naming two actions takes the first match, so delete
        // wins over the open actions.
        if (AlertUtils.findAction(actionUri, AlertData.URI_ACTION_DELETE, true) != null) {
            return new BroadcastAction(actionUri);
        }
        if (AlertUtils.findAction(actionUri, AlertData.URI_ACTION_OPEN_APPLICATION, true) != null) {
            return new ActivityAction(actionUri);
        }
        if (AlertUtils.findAction(actionUri, AlertData.URI_ACTION_OPEN_BROWSER, true) != null
                || AlertUtils.findAction(actionUri, AlertData.URI_ACTION_OPEN_PLAYER, true) != null) {
            return new ExternalAction(actionUri);
        }
        if (AlertUtils.findAction(actionUri, AlertData.URI_ACTION_LAUNCH_INTENT, true) != null) {
            return new ResultAction(actionUri);
        }
        // HistoryAction is never returned here.
        return null;
    }
}
