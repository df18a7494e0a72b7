/*
 * Moves the schema from 6 to 7 by adding the NOT NULL is_dark column to the tutorial table; its
 * default fills existing rows.
 */
package com.dalrera.android.services.core.sfr.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class CdnDatabase_AutoMigration_6_7_Impl extends Migration {
  public CdnDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `dalrera_core_sfr_tutorial` ADD COLUMN `is_dark` INTEGER NOT NULL DEFAULT false");
  }
}
