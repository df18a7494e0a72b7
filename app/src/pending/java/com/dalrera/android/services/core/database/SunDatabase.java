package com.dalrera.android.services.core.database;

import androidx.room.RoomDatabase;

/** Interim (see README): the services Room database. */
public abstract class SunDatabase extends RoomDatabase {
}
