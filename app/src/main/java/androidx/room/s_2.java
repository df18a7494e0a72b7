package androidx.room;

/** The tree's name for {@link RoomDatabase}. */
public abstract class s_2 extends RoomDatabase {
}
