/*
 * Runs one of two fixed actions, chosen by the type given at construction, with target as its
 * subject. Type 0 expects a ConfigurationReader and removes keys from the "services.core" shared
 * preferences through that reader's settings context. Any other type expects a Context and starts
 * AlertService as a foreground service.
 */
package app.services.core;

import android.content.Context;
import android.content.Intent;

import com.dalrera.android.services.alerting.service.AlertService;

import api.KeyValueStorage;
import prefs.SharedPreferencesStorage;
import settings.StorageProvider;

public final class DeferredAction {
    /**
     * 0 selects preference clearing; every other value selects starting the alert service.
     */
    public final int type;
    /**
     * execute casts this to ConfigurationReader or to Context, so a wrong pairing with type fails
     * with ClassCastException.
     */
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void execute(boolean clearAll) {
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // Removes the stored status display count, and with clearAll also the launch and poll state.
                    ConfigurationReader reader = (ConfigurationReader) target;
                    Context context = reader.applicationSettings.context;
                    KeyValueStorage storage = StorageProvider.getStorage(context);
                    String[] keys = {"status.display.count"};
                    // StorageProvider must return a SharedPreferencesStorage here; otherwise the
                    // cast throws before any key is removed.
                    SharedPreferencesStorage preferences = (SharedPreferencesStorage) storage;
                    String name = SharedPreferencesStorage.buildName("services.core", false);
                    // This removal happens on every call; the clearAll block only adds the launch
                    // and poll keys, removed from the same preferences name.
                    SharedPreferencesStorage.removeKeys(preferences.context, name, keys);
                    if (clearAll) {
                        Context launchContext = reader.applicationSettings.context;
                        KeyValueStorage launchStorage = StorageProvider.getStorage(launchContext);
                        String[] launchKeys = {"activity.launch", "poll.npsVote", "poll.launchVoteNpsProposed",
                                "poll.launchVoteStoreProposed"};
                        SharedPreferencesStorage launchPreferences = (SharedPreferencesStorage) launchStorage;
                        String launchName = SharedPreferencesStorage.buildName("services.core", false);
                        SharedPreferencesStorage.removeKeys(launchPreferences.context, launchName, launchKeys);
                    }
                    return;
                }
            default:
                {
                    int i = AlertService.initialCode;
                    Context context = (Context) target;
                    // ContextCompat calls startForegroundService on platforms that have it and
                    // startService on older ones.
                    androidx.core.content.ContextCompat.startForegroundService(context, new Intent(context, AlertService.class));
                    return;
                }
        }
    }
}
