package app.util;

import androidx.room.RoomDatabase;

/** An in-memory database under the tree's RoomDatabase name, for the query helper. */
public abstract class TestRoomDatabase extends RoomDatabase {
}
