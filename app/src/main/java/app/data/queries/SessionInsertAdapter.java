/*
 * Builds and fills Room's prepared insert statements for one of two entity types, picked by the
 * kind passed to the constructor: kind 0 writes a RealtimeTag row, and any other value writes a
 * Session row. Room calls createQuery to get the SQL and then calls bind for each entity, so the
 * parameter positions in bind must match the column order in that SQL. Scalar fields are bound
 * directly, with a null value becoming SQL NULL. Nested objects and the tag's key-value map are
 * turned into JSON text by a fresh Gson instance. The DAO's converters object is only null-checked
 * before that JSON work.
 */
package app.data.queries;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.Application;
import com.dalrera.android.services.core.internal.data.Device;
import com.dalrera.android.services.core.internal.data.Network;
import com.dalrera.android.services.core.internal.data.Os;
import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.dalrera.android.services.core.internal.data.Session;

import converters.SunDatabaseConverters;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Room's base adapter handles the statement itself; this subclass only supplies the SQL and the
 * bindings, so each instance handles one entity type.
 */
public final class SessionInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * 0 selects RealtimeTag and every other value selects Session, in both createQuery and bind.
     */
    public final int kind;
    /**
     * DAO whose converters field is read on each bind; it must hold a non-null converters object.
     */
    public final TagSessionDao holder;

    public SessionInsertAdapter(TagSessionDao dao, SunDatabase sunDatabase, int kind) {
        // The database goes to Room's adapter, which compiles the statement from createQuery.
        super(sunDatabase);
        this.kind = kind;
        this.holder = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a zero dbId into NULL, so an entity with no id yet is
                // inserted without one. OR ABORT makes a constraint conflict fail this statement.
                // The fifteen placeholders are filled by positions 1 to 15 in bind.
                return "INSERT OR ABORT INTO `RealtimeTag` (`dbId`,`rt_tag_session_id`,`rt_tag_session_type`,`rt_tag_ts`,`rt_tag_type`,`rt_tag_key`,`rt_tag_value`,`rt_tag_identity`,`rt_tag_line`,`rt_tag_order`,`rt_tag_duration_ms`,`rt_tag_kv`,`rt_tag_os`,`rt_tag_device`,`rt_tag_network`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The same zero-to-NULL rule applies to session_id, which is filled from the
                // session's dbId; there are nine placeholders.
                return "INSERT OR ABORT INTO `Session` (`session_id`,`session_ts`,`session_type`,`session_duration`,`session_application`,`session_os`,`session_device`,`session_network`,`session_rt_tags_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast assumes that with kind 0 only RealtimeTag objects arrive; any other
                // type throws ClassCastException.
                RealtimeTag realtimeTag = (RealtimeTag) obj;
                // Position 1 feeds nullif, so dbId 0 is stored as NULL.
                stmt.bindLong(1, realtimeTag.getDbId());
                if (realtimeTag.getSessionId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, realtimeTag.getSessionId());
                }
                if (realtimeTag.getSessionType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, realtimeTag.getSessionType());
                }
                if (realtimeTag.getTs() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, realtimeTag.getTs());
                }
                if (realtimeTag.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, realtimeTag.getType());
                }
                if (realtimeTag.getKey() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, realtimeTag.getKey());
                }
                if (realtimeTag.getValue() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, realtimeTag.getValue());
                }
                if (realtimeTag.getIdentity() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, realtimeTag.getIdentity());
                }
                if (realtimeTag.getLine() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, realtimeTag.getLine());
                }
                if (realtimeTag.getOrder() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, realtimeTag.getOrder());
                }
                if (realtimeTag.getDurationInMs() == null) {
                    stmt.bindNull(11);
                } else {
                    // The boxed duration is unboxed to int and widened for bindLong; for example,
                    // 1500 ms binds as 1500L.
                    stmt.bindLong(11, realtimeTag.getDurationInMs().intValue());
                }
                // The converters object is cast here but used only for the null check below; Gson
                // produces the JSON.
                SunDatabaseConverters converters = (SunDatabaseConverters) this.holder.converters;
                HashMap<String, String> kvStore = realtimeTag.getKvStore();
                // fails fast if the converters are missing
                converters.getClass();
                String kvJson;
                if (kvStore == null) {
                    // A null map is stored as an empty string, not NULL; the read side takes an
                    // empty string as no map.
                    kvJson = "";
                } else {
                    // Gson writes the map as a JSON object; for example, a map of a to 1 becomes
                    // {"a":"1"}, which TagSessionQuery parses back into a HashMap.
                    kvJson = new GsonBuilder().create().toJson(kvStore);
                    Intrinsics.checkNotNullExpressionValue(kvJson, "toJson(...)");
                }
                // Position 12 never gets NULL, because kvJson is either JSON or the empty string.
                stmt.bindString(12, kvJson);
                // Positions 13 and 14 (rt_tag_os and rt_tag_device) take the OS and app
                // version-name strings as plain text, not JSON.
                if (realtimeTag.getOsVersionName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, realtimeTag.getOsVersionName());
                }
                if (realtimeTag.getAppVersionName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, realtimeTag.getAppVersionName());
                }
                Network network = realtimeTag.getNetwork();
                ((SunDatabaseConverters) this.holder.converters).getClass();
                // There is no null branch here: Gson serializes a null network as the text null,
                // which the read side parses back to a null Network.
                String json = new GsonBuilder().create().toJson(network);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                stmt.bindString(15, json);
                return;
            }
            default: {
                // Every kind other than 0 lands here, so the object must be a Session.
                Session session = (Session) obj;
                stmt.bindLong(1, session.getDbId());
                if (session.getTsInMillis() == null) {
                    stmt.bindNull(2);
                } else {
                    // The millisecond timestamp is bound as a long with no narrowing.
                    stmt.bindLong(2, session.getTsInMillis().longValue());
                }
                if (session.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, session.getType());
                }
                if (session.getDurationInSecond() == null) {
                    stmt.bindNull(4);
                } else {
                    // The boxed duration in seconds is unboxed to int before widening; NULL is
                    // kept only through the branch above.
                    stmt.bindLong(4, session.getDurationInSecond().intValue());
                }
                SunDatabaseConverters converters = (SunDatabaseConverters) this.holder.converters;
                Application application = session.getApplication();
                // fails fast if the converters are missing
                converters.getClass();
                // Application, Os, Device and Network are always bound as text, never as SQL NULL;
                // a null object becomes the text null.
                String json2 = new GsonBuilder().create().toJson(application);
                Intrinsics.checkNotNullExpressionValue(json2, "toJson(...)");
                stmt.bindString(5, json2);
                Os os = session.getOs();
                ((SunDatabaseConverters) this.holder.converters).getClass();
                String json3 = new GsonBuilder().create().toJson(os);
                Intrinsics.checkNotNullExpressionValue(json3, "toJson(...)");
                stmt.bindString(6, json3);
                Device device = session.getDevice();
                String json4 = new GsonBuilder().create().toJson(device);
                Intrinsics.checkNotNullExpressionValue(json4, "toJson(...)");
                stmt.bindString(7, json4);
                Network network = session.getNetwork();
                String json5 = new GsonBuilder().create().toJson(network);
                Intrinsics.checkNotNullExpressionValue(json5, "toJson(...)");
                stmt.bindString(8, json5);
                // The tag count has no null branch, so position 9 always receives a number.
                stmt.bindLong(9, session.getRtTagsCount());
                return;
            }
        }
    }
}
