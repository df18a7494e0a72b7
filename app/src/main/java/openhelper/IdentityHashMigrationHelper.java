package openhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Room's {@link RoomOpenHelper}, which checks the schema's identity hash and runs migrations. */
public class IdentityHashMigrationHelper extends RoomOpenHelper {
    public IdentityHashMigrationHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
