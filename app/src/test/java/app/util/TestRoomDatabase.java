package app.util;

import androidx.room.RoomDatabase;

/** An in-memory Room database for the query helper. */
public abstract class TestRoomDatabase extends RoomDatabase {
}
