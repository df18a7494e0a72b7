package app.util;

import androidx.room.s_2;

/** An in-memory database under the tree's RoomDatabase name, for the query helper. */
public abstract class TestRoomDatabase extends s_2 {
}
