package com.sfr.androidtv.toolbox.repository.history.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.HistoryDao;

import kotlin.jvm.functions.Function1;

import lazyinit.LazyValue;

/**
 * The request history's Room database `history_db` (one table, `data_request`). instanceHolder
 * opens it once for the process.
 */
public abstract class HistoryDatabase extends RoomDatabase {
    public static final String NAME = "history_db";

    public static final LazyValue<HistoryDatabase, Context> instanceHolder = new LazyValue<>(new Function1<Context, HistoryDatabase>() {
        @Override
        public HistoryDatabase invoke(Context context) {
            return Room.databaseBuilder(context, HistoryDatabase.class, NAME).build();
        }
    });

    public abstract HistoryDao historyDao();
}
