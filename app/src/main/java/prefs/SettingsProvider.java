package prefs;

import android.content.Context;

import app.crashlytics.SettingsTransform;

/** Crashlytics' settings source for an app: its context and the transform that reads settings. */
public final class SettingsProvider {
    public final Context context;
    public final SettingsTransform transform;

    public SettingsProvider(Context context, SettingsTransform transform) {
        this.context = context;
        this.transform = transform;
    }
}
