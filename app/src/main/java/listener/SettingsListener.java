package listener;

import app.alert.action.AlertNotifier;

/** A listener on the event settings, registered by the alert processor it holds. */
public final class SettingsListener {
    public final AlertNotifier notifier;

    /**
     * The notifier is fixed at construction, and the listener holds no other state.
     */
    public SettingsListener(AlertNotifier notifier) {
        this.notifier = notifier;
    }
}
