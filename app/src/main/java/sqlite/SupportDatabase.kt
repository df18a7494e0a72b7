package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tree's name for androidx.sqlite's [SupportSQLiteDatabase]; [of] hands a database that the library opened to code
 * written against this name.
 */
interface SupportDatabase : SupportSQLiteDatabase {
    companion object {
        @JvmStatic
        fun of(db: SupportSQLiteDatabase): SupportDatabase = db as? SupportDatabase ?: LibraryDatabase(db)
    }
}

internal class LibraryDatabase(db: SupportSQLiteDatabase) : SupportDatabase, SupportSQLiteDatabase by db
