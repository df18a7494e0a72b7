/*
 * Lazily builds and opens one Room database, encrypted through an SQLCipher open-helper factory
 * unless the settings skip encryption, and hands it to callers. The suspend getter, the flow and
 * the fire-and-forget init all run the same synchronized initialisation on the IO dispatcher.
 * Whichever runs first creates the instance, and later calls reuse it. Opening is forced right
 * after building so a wrong password fails at once; the file is then deleted and one more attempt
 * is made. The password comes either from a password store or from a built-in encoded value chosen
 * by the passphrase source setting.
 */
package com.dalrera.android.services.core.sfr.database

import androidx.room.Room
import app.services.core.DbFactoryProvider
import app.device.identity.DbPasswordStore
import app.device.identity.PasswordDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.slf4j.LoggerFactory
import passphrase.PassphraseSource
import settings.ApplicationSettings

/**
 * Service giving access to the CDN database
 */
internal class CdnDatabaseDataServiceImpl(private val dalreraApplicationSettings: ApplicationSettings) {

    // SQL
    private var cdnDatabase: CdnDatabase? = null

    /**
     * Use to get instance of database
     */
    internal suspend fun getCdnDatabase(): CdnDatabase? {
        // The result can still be null if both open attempts failed, so callers must handle null.
        return withContext(Dispatchers.IO) {
            initDatabaseSync(retry = true)
            cdnDatabase
        }
    }

    @Synchronized
    internal fun getCdnDatabaseFlow(): Flow<CdnDatabase?> {
        // Each collection emits exactly one value and re-runs the initialisation check, which does
        // nothing once the database exists; the lock on this method covers only building the flow,
        // while the real locking is in initDatabaseSync.
        return flow {
            initDatabaseSync(retry = true)
            emit(cdnDatabase)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Make init of database async.
     */
    fun initDatabase() {
        // The launched job is not kept, so callers cannot wait for it or cancel it; use the
        // getters to obtain the instance.
        CoroutineScope(Dispatchers.IO).launch {
            initDatabaseSync(retry = true)
        }
    }

    /**
     * Make init of database.
     */
    @Synchronized
    private fun initDatabaseSync(retry: Boolean) {
        // The check runs under the instance lock, so concurrent callers cannot build two
        // databases.
        if (cdnDatabase == null) {
            val factory: SupportOpenHelperFactory? = if (dalreraApplicationSettings.skipEncryption) {
                null
            } else {
                // The SQLCipher native library must be loaded before the encrypted factory can
                // open anything.
                System.loadLibrary("sqlcipher")
                DbFactoryProvider(dalreraApplicationSettings).createOpenHelperFactory(resolvePassword())
            }
            cdnDatabase =
                Room.databaseBuilder(
                    dalreraApplicationSettings.context,
                    CdnDatabase::class.java,
                    DATABASE_NAME
                )
                    // db evolution
                    .addMigrations(CdnDatabase.MIGRATION_4_TO_5)
                    .addMigrations(CdnDatabase.MIGRATION_5_TO_6)
                    .fallbackToDestructiveMigration()
                    .openHelperFactory(factory)
                    .build()
            // Room opens lazily, so touching writableDatabase forces the open and the password
            // check now.
            try {
                cdnDatabase?.openHelper?.writableDatabase // crash now if the password is wrong
            } catch (e: Throwable) {
                // Something's wrong. Wipe out the database file so that we create it fresh with the
                // correct password next time.
                DbPasswordStore.deleteDatabase(dalreraApplicationSettings.context, DATABASE_NAME)
                cdnDatabase = null

                // try again once
                if (retry) {
                    // Passing false limits this to two attempts in total; if the second also
                    // fails, cdnDatabase stays null.
                    initDatabaseSync(retry = false)
                }
            }
        }
    }

    /**
     * Get the database password
     */
    fun resolvePassword(): CharArray {
        return if (dalreraApplicationSettings.usePasswordStore) {
            DbPasswordStore.getDatabasePassword(
                dalreraApplicationSettings.context,
                "services.core.sfr"
            )
        } else {
            try {
                // Any exception while decoding yields an empty char array instead of propagating.
                when (dalreraApplicationSettings.passphraseSource) {
                    PassphraseSource.BUILT_IN -> PasswordDecoder.decryptToChars("F08C34ECD55EB49306BD53976DC5606A5DCAC9B214DDF364FA2B71F5B13B2B38A31D1026")
                }
            } catch (e: Exception) { charArrayOf() }
        }
    }

    /**
     * Get the database password
     */
    fun getDatabasePassword(): CharArray {
        return charArrayOf()
    }

    companion object {

        private const val DATABASE_NAME = "cdn-sr.db" // Warning rename database don't do migration so start fresh a new database
        private const val DATABASE_PASSWORD = "db_pw"

        private val LOGGER = LoggerFactory.getLogger(CdnDatabaseDataServiceImpl::class.java)
    }
}
