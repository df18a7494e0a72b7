/*
 * Owns the single SunDatabase instance. getDatabase opens it on first use, choosing a plain or
 * SQLCipher factory from the settings, and recovers from an unreadable file by deleting it and
 * opening once more.
 */
package app.services.core;

import com.dalrera.android.services.core.database.SunDatabase;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import app.device.identity.DbPasswordStore;
import app.device.identity.PasswordDecoder;
import build.BuildValues;
import org.slf4j.LoggerFactory;
import settings.ApplicationSettings;

public final class SunDatabaseHolder {
    public final ApplicationSettings settings;
    /**
     * Null until the first successful open, and reset to null after a failed one so the retry
     * builds a new instance.
     */
    public SunDatabase database;

    static { LoggerFactory.getLogger(SunDatabaseHolder.class); }

    public SunDatabaseHolder(ApplicationSettings settings) {
        this.settings = settings;
    }

    /**
     * Synchronized together with openDatabase, so concurrent first callers open the file only
     * once; passing true allows one retry.
     */
    public final synchronized SunDatabase getDatabase() {
        this.openDatabase(true);
        return this.database;
    }

    /**
     * Opens the database once. When opening fails the database file is deleted and,
     * if {@code flag} is set, opening is retried a single time.
     */
    public final synchronized void openDatabase(boolean flag) {
        if (this.database == null) {
            SupportOpenHelperFactory factory;
            // An unencrypted setup passes a null factory to SunDatabase.create and skips loading
            // the native library.
            if (!settings.unencrypted) {
                System.loadLibrary("sqlcipher");
                DbFactoryProvider provider = new DbFactoryProvider(settings);
                char[] password;
                // Encrypted setups use the password that DbPasswordStore keeps for services.core;
                // otherwise a built-in value is decoded, and a decoding failure leaves an empty
                // password array.
                if (settings.encrypted) {
                    password = DbPasswordStore.getPassword(settings.context, "services.core");
                } else {
                    int buildCode = BuildValues.CODE;
                    try {
                        password = PasswordDecoder.decode("F0B8441317E35E55B9C34B00A2D2753D2827569FCC64835C48CDC0E2F3DBE75D40CA1C21");
                    } catch (Exception e) {
                        password = new char[0];
                    }
                }
                factory = provider.createOpenHelperFactory(password);
            } else {
                factory = null;
            }

            this.database = SunDatabase.create(settings.context, factory);

            try {
                // Asking for the writable database opens the file now, so a wrong password or a
                // damaged file fails here, inside the recovery path.
                this.database.getOpenHelper().getWritableDatabase();
            } catch (Throwable e) {
                DbPasswordStore.deleteDatabase(settings.context, "sun-sr.db");
                this.database = null;
                if (!flag) {
                    // The retry passes false, so a failure after deletion is rethrown and at most
                    // two opens are tried.
                    throw e;
                }
                this.openDatabase(false);
            }
        }

    }
}
