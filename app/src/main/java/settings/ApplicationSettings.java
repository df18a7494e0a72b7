package settings;

import android.content.Context;

/**
 * How the host application sets up the services library: its context, and whether the services
 * database is kept unencrypted or encrypted with a password of its own (otherwise the built-in
 * one).
 */
public class ApplicationSettings {
    public final Context context;
    public final boolean unencrypted;
    public final boolean encrypted;

    public ApplicationSettings(Context context, boolean unencrypted, boolean encrypted) {
        this.context = context.getApplicationContext();
        this.unencrypted = unencrypted;
        this.encrypted = encrypted;
    }
}
