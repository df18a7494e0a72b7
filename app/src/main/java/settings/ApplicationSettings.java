package settings;

import android.content.Context;

import com.dalrera.android.services.common.api.data.SunConf;

import config.ServicesCoreConfig;
import executor.ExecutorProvider;
import passphrase.PassphraseSource;

/**
 * How the host application sets up the services library: its context, whether the services
 * database is kept unencrypted or encrypted with a password of its own (otherwise the built-in
 * one, from passphraseSource), the executors, the configuration, the backend (sunConf) and the
 * CDN's base URL (null when the host uses no CDN content).
 */
public class ApplicationSettings {
    public final SettingsComponents components = new SettingsComponents();
    public final Context context;
    public final boolean unencrypted;
    public final boolean encrypted;
    public final PassphraseSource passphraseSource;
    public final String cdnBaseUrl;
    public final ExecutorProvider executors;
    public final ServicesCoreConfig config;
    public final SunConf sunConf;

    /**
     * There is no password of its own (the built-in passphrase is used) and no CDN.
     */
    public ApplicationSettings(Context context, boolean unencrypted, boolean encrypted) {
        this(context, unencrypted, encrypted, PassphraseSource.BUILT_IN, null);
    }

    public ApplicationSettings(Context context, boolean unencrypted, boolean encrypted, PassphraseSource passphraseSource, String cdnBaseUrl) {
        // There are no executors and no backend, and the configuration is built from this same
        // context.
        this(context, unencrypted, encrypted, passphraseSource, cdnBaseUrl, null, new ServicesCoreConfig(null, context), null);
    }

    public ApplicationSettings(Context context, boolean unencrypted, boolean encrypted, PassphraseSource passphraseSource, String cdnBaseUrl,
                               ExecutorProvider executors, ServicesCoreConfig config, SunConf sunConf) {
        // Only the application context is kept, so an activity passed in is not held beyond its
        // life.
        this.context = context.getApplicationContext();
        this.unencrypted = unencrypted;
        this.encrypted = encrypted;
        this.passphraseSource = passphraseSource;
        this.cdnBaseUrl = cdnBaseUrl;
        this.executors = executors;
        this.config = config;
        this.sunConf = sunConf;
    }

    /** The database is kept unencrypted. */
    public final boolean getSkipEncryption() {
        // This is independent of getUsePasswordStore; the two flags are stored as given and not
        // checked against each other.
        return unencrypted;
    }

    /** The database password is generated and kept in the password store rather than built in. */
    public final boolean getUsePasswordStore() {
        return encrypted;
    }

    /** The backend's base URL: the one sunConf names, or its environment's. */
    public final String getBaseUrl() {
        // The URL is worked out from sunConf on every call, not stored, so it follows the same
        // sunConf this object was built with.
        return app.util.SunUrls.baseUrl(sunConf);
    }
}
