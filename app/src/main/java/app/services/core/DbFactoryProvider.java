/*
 * Builds the SQLCipher open-helper factory for the services database from a character password.
 * SunDatabaseHolder calls it with the password it has chosen, and the module flags read for
 * services.core decide which factory constructor is used.
 */
package app.services.core;

import android.content.Context;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import encoding.CharBytes;
import flags.ModuleFlags;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;
import holders.ValueHolder;
import settings.ApplicationSettings;

public final class DbFactoryProvider {
    public final ApplicationSettings settings;

    static { LoggerFactory.getLogger(DbFactoryProvider.class); }

    public DbFactoryProvider(ApplicationSettings dalreraApplicationSettings) {
        Intrinsics.checkNotNullParameter(dalreraApplicationSettings, "dalreraApplicationSettings");
        this.settings = dalreraApplicationSettings;
    }

    /**
     * The chars are converted to a byte array before either constructor is called, and a new
     * factory is returned on every call.
     */
    public final SupportOpenHelperFactory createOpenHelperFactory(char[] dbPassword) {
        Intrinsics.checkNotNullParameter(dbPassword, "dbPassword");
        Context context = settings.context;
        // Flagged modules open the database with a hook and write-ahead logging disabled
        if (ModuleFlags.read(context, "services.core").contains(ModuleFlags.HOOK_FLAG)) {
            return new SupportOpenHelperFactory(CharBytes.toBytes(dbPassword), new ValueHolder(11), false);
        } else {
            return new SupportOpenHelperFactory(CharBytes.toBytes(dbPassword));
        }
    }
}
