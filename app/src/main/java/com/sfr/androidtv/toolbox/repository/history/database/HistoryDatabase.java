package com.sfr.androidtv.toolbox.repository.history.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.history.ui.HistoryNavigationMapper;

import dao.HistoryDao;


import kotlin.jvm.functions.Function1;
import lazyinit.LazyValue;

/**
 * The request history's Room database `history_db` (one table, `data_request`). instanceHolder
 * opens it once for the process; its initializer is the kind of function `app/di` case 6 runs.
 */
public abstract class HistoryDatabase extends RoomDatabase {
    /**
     * Room uses this as the file name, so renaming it opens a new, empty history.
     */
    public static final String NAME = "history_db";

    /** Opened by HistoryNavigationMapper kind 5. */
    @SuppressWarnings("unchecked")
    public static final LazyValue<HistoryDatabase, Context> instanceHolder = new LazyValue<HistoryDatabase, Context>(new Function1() {
        @Override
        public Object invoke(Object context) {
            // The function runs each time the holder calls it; holding a single instance is up to
            // instanceHolder.
            return new HistoryNavigationMapper(5).invoke(context);
        }
    });

    /**
     * Implemented by HistoryDatabase_Impl, which builds one DAO per database.
     */
    public abstract HistoryDao historyDao();
}
