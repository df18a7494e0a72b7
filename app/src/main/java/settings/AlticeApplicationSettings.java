package settings;

import android.content.Context;

import passphrase.PassphraseSource;

/**
 * The library's settings under the name the CDN module and others use: the same settings, with the
 * encryption switches under their other names, where the built-in database password comes from, and the
 * CDN's base URL (null when the host uses no CDN content).
 */
public class AlticeApplicationSettings extends ApplicationSettings {
    public final PassphraseSource passphraseSource;
    public final String cdnBaseUrl;

    public AlticeApplicationSettings(Context context, boolean unencrypted, boolean encrypted, PassphraseSource passphraseSource, String cdnBaseUrl) {
        super(context, unencrypted, encrypted);
        this.passphraseSource = passphraseSource;
        this.cdnBaseUrl = cdnBaseUrl;
    }

    /** The database is kept unencrypted. */
    public final boolean getSkipEncryption() {
        return unencrypted;
    }

    /** The database password is generated and kept in the password store rather than built in. */
    public final boolean getUsePasswordStore() {
        return encrypted;
    }
}
