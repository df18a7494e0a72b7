package openhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/**
 * Room's {@link RoomOpenHelper}: checks the identity hash and runs the migrations when a database is opened.
 */
public class IdentityHashMigrationHelper extends RoomOpenHelper {

    public IdentityHashMigrationHelper(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
