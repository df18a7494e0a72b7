package uisupport;

import com.dalrera.android.services.alerting.ip.AlertData;

import java.util.Objects;

/** The alert handler's companion: the request code of an alert's pending intent. */
public final class AlertHandlerUiCompanion {
    /**
     * One code per command type, action and shown alert (its push id, and the collapse key and
     * message id that tell its notification apart), so that each action keeps its own pending intent.
     */
    public static int buildRequestCode(String commandTypeName, String action, AlertData alertData) {
        // Objects.hash accepts null values, so an alert with no collapse key or message id still
        // gets a code. alertData itself must not be null.
        return Objects.hash(commandTypeName, action, alertData.getId(), alertData.getCollapseKey(), alertData.getMessageId());
    }
}
