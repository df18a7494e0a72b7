package cipher;

import app.services.core.DbFactoryProvider;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import settings.ApplicationSettings;

/**
 * The SQLCipher open-helper factory under the name the CDN module calls; {@link #create(char[])} hands on to
 * {@link DbFactoryProvider#createOpenHelperFactory(char[])}.
 */
public final class SqlCipherFactory {
    private final DbFactoryProvider provider;

    public SqlCipherFactory(ApplicationSettings settings) {
        this.provider = new DbFactoryProvider(settings);
    }

    public SupportOpenHelperFactory create(char[] password) {
        return provider.createOpenHelperFactory(password);
    }
}
