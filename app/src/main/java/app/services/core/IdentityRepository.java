/*
 * Reads the stored identities of category 1 from the services database and turns each row into an
 * Identity, decoding the JSON profile column with Gson. The DAO supplies only the database handle;
 * the query, the column lookup and the mapping are all done here on the calling thread.
 */
package app.services.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalrera.android.services.common.api.data.Identity;
import com.dalrera.android.services.common.api.data.UserProfile;

import java.util.ArrayList;

import app.data.queries.IdentityPushDao;
import com.google.gson.GsonBuilder;
import org.slf4j.LoggerFactory;
import servicesapi.Repository;
import androidx.room.util.CursorUtil;

public final class IdentityRepository implements Repository {
    public final ServicesInjector injector;

    static { LoggerFactory.getLogger(IdentityRepository.class); }

    public IdentityRepository(ServicesInjector injector) {
        this.injector = injector;
    }

    /**
     * Blocking call that fails fast if invoked inside a suspending Room transaction, and returns
     * an empty list, never null, when no row matches.
     */
    public final ArrayList getIdentities() {
        IdentityPushDao dao = injector.getMainComponent().getDatabase().getIdentityPushDao();
        ArrayList identities;

        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from identity where category=1", 0);
        RoomDatabase db = (RoomDatabase) dao.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);

        try {
            // Column indexes are looked up by name once, so a missing column throws before any row
            // is read.
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int networkAuthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNetworkAuthenticated");
            int userProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userProfile");
            identities = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                int category = cursor.getInt(categoryIndex);
                int type = cursor.getInt(typeIndex);
                String userId = cursor.getString(userIdIndex);
                boolean networkAuthenticated;
                // Any non-zero integer counts as authenticated; for example, 2 gives true.
                if (cursor.getInt(networkAuthIndex) != 0) {
                    networkAuthenticated = true;
                } else {
                    networkAuthenticated = false;
                }

                String profileJson = cursor.getString(userProfileIndex);
                UserProfile profile;
                // A null profile column yields a null profile without parsing, while a malformed
                // JSON string makes Gson throw and aborts the whole read.
                if (profileJson != null) {
                    profile = (UserProfile) new GsonBuilder().create().fromJson(profileJson, UserProfile.class);
                } else {
                    profile = null;
                }

                identities.add(new Identity(category, type, userId, networkAuthenticated, profile));
            }
        } finally {
            // The cursor and the pooled query are released even when the mapping throws.
            cursor.close();
            query.release();
        }

        return identities;
    }
}
