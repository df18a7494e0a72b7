/*
 * Runs one prepared Room query on the DAO's database and maps the cursor into a result whose shape
 * depends on kind. Kind 0 gives a list of every RealtimeTag row, kind 1 gives a single Integer,
 * and any other value gives the first Session row or null. It reverses SessionInsertAdapter's
 * encoding: plain columns are read directly, and JSON columns are parsed back into objects with
 * Gson. Every branch closes the cursor and releases the query in finally, so the query cannot be
 * used again after one call.
 */
package app.data.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import converters.SunDatabaseConverters;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

import com.dalrera.android.services.core.internal.data.Application;
import com.dalrera.android.services.core.internal.data.Device;
import com.dalrera.android.services.core.internal.data.Network;
import com.dalrera.android.services.core.internal.data.Os;
import com.dalrera.android.services.core.internal.data.RealtimeTag;
import com.dalrera.android.services.core.internal.data.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Being a Callable lets the query run on whatever executor invokes it; call returns a raw Object
 * whose real type depends on kind.
 */
public final class TagSessionQuery implements Callable {
    public final int kind;
    public final TagSessionDao holder;
    /**
     * This is the prepared query with its arguments bound; call releases it, so it must not be
     * reused afterwards.
     */
    public final RoomSQLiteQuery query;

    public TagSessionQuery(TagSessionDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.holder = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery query = this.query;
        switch (this.kind) {
            case 0: {
                // Passing false reads the cursor without copying it, and null means no
                // cancellation signal.
                Cursor cursor = DBUtil.query((RoomDatabase) this.holder.database, query, false, null);
                try {
                    // Each column position is looked up by name once before the loop, so the
                    // SELECT may list its columns in any order.
                    int dbIdIndex = CursorUtil.getColumnIndex(cursor, "dbId");
                    int sessionIdIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_session_id");
                    int sessionTypeIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_session_type");
                    int tsIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_ts");
                    int typeIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_type");
                    int keyIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_key");
                    int valueIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_value");
                    int identityIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_identity");
                    int lineIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_line");
                    int orderIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_order");
                    int durationIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_duration_ms");
                    int kvIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_kv");
                    int osIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_os");
                    int deviceIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_device");
                    int networkIndex = CursorUtil.getColumnIndex(cursor, "rt_tag_network");
                    // The row count presizes the list; an empty result returns an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long dbId = cursor.getLong(dbIdIndex);
                        String sessionId = cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex);
                        String sessionType = cursor.isNull(sessionTypeIndex) ? null : cursor.getString(sessionTypeIndex);
                        String ts = cursor.isNull(tsIndex) ? null : cursor.getString(tsIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String value = cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex);
                        String identity = cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex);
                        String line = cursor.isNull(lineIndex) ? null : cursor.getString(lineIndex);
                        String order = cursor.isNull(orderIndex) ? null : cursor.getString(orderIndex);
                        // The duration comes back boxed, so a NULL column stays null instead of
                        // becoming 0.
                        Integer durationInMs = cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex));
                        String kvJson;
                        if (cursor.isNull(kvIndex)) {
                            kvJson = null;
                        } else {
                            kvJson = cursor.getString(kvIndex);
                        }
                        SunDatabaseConverters converters = (SunDatabaseConverters) this.holder.converters;
                        HashMap kvStore;
                        // The insert side writes an empty string rather than NULL when the
                        // key-value map is null, so an empty string reads back as no map.
                        if (kvJson == null || kvJson.isEmpty()) {
                            kvStore = null;
                        } else {
                            // fails fast if the converters are missing
                            converters.getClass();
                            // StringMapTypeToken supplies the generic type Gson needs for the map,
                            // and the result is cast to HashMap; for example, {"a":"1"} gives a
                            // one-entry map.
                            Object parsed = new GsonBuilder().create().fromJson(kvJson, TypeToken.get(new StringMapTypeToken().getType()));
                            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                            kvStore = (HashMap) parsed;
                        }
                        // The OS and device columns hold plain text, so they reach the constructor
                        // as strings without parsing.
                        String osJson;
                        if (cursor.isNull(osIndex)) {
                            osJson = null;
                        } else {
                            osJson = cursor.getString(osIndex);
                        }
                        String deviceJson;
                        if (cursor.isNull(deviceIndex)) {
                            deviceJson = null;
                        } else {
                            deviceJson = cursor.getString(deviceIndex);
                        }
                        String networkJson;
                        if (cursor.isNull(networkIndex)) {
                            networkJson = null;
                        } else {
                            networkJson = cursor.getString(networkIndex);
                        }
                        converters.getClass();
                        Network network;
                        // A NULL column gives null, and so does the text null that the insert side
                        // writes for a null network, since Gson parses that text to null.
                        if (networkJson != null) {
                            network = (Network) new GsonBuilder().create().fromJson(networkJson, Network.class);
                        } else {
                            network = null;
                        }
                        // The argument order must match the RealtimeTag constructor; kvStore is
                        // null when the column was empty or NULL.
                        arrayList.add(new RealtimeTag(dbId, sessionId, sessionType, ts, type, key, value, identity, line, order, durationInMs, kvStore, osJson, deviceJson, network));
                    }
                    return arrayList;
                } finally {
                    // This runs on success and on any exception thrown while parsing, so bad JSON
                    // still frees the cursor and hands the query back to Room's pool.
                    cursor.close();
                    query.release();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query((RoomDatabase) this.holder.database, query, false, null);
                try {
                    Integer num;
                    // Only the first column of the first row is read; an empty result yields 0
                    // rather than null, so callers always get a number.
                    if (cursor.moveToFirst()) {
                        num = Integer.valueOf(cursor.getInt(0));
                    } else {
                        num = 0;
                    }
                    return num;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                RoomDatabase database = (RoomDatabase) this.holder.database;
                // The converters object is only null-checked below; Gson does the parsing.
                SunDatabaseConverters converters = (SunDatabaseConverters) this.holder.converters;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "session_id");
                    int tsIndex = CursorUtil.getColumnIndex(cursor, "session_ts");
                    int typeIndex = CursorUtil.getColumnIndex(cursor, "session_type");
                    int durationIndex = CursorUtil.getColumnIndex(cursor, "session_duration");
                    int applicationIndex = CursorUtil.getColumnIndex(cursor, "session_application");
                    int osIndex = CursorUtil.getColumnIndex(cursor, "session_os");
                    int deviceIndex = CursorUtil.getColumnIndex(cursor, "session_device");
                    int networkIndex = CursorUtil.getColumnIndex(cursor, "session_network");
                    int rtTagsCountIndex = CursorUtil.getColumnIndex(cursor, "session_rt_tags_count");
                    Session session;
                    // Only the first row is mapped; any further rows are ignored, and no row gives
                    // null.
                    if (cursor.moveToFirst()) {
                        session = new Session();
                        // session_id is read into dbId, the reverse of the insert adapter writing
                        // dbId into session_id.
                        session.setDbId(cursor.getLong(idIndex));
                        // The timestamp and duration stay boxed, so NULL columns become null
                        // rather than 0.
                        session.setTsInMillis(cursor.isNull(tsIndex) ? null : Long.valueOf(cursor.getLong(tsIndex)));
                        session.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        session.setDurationInSecond(cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex)));
                        String applicationJson;
                        if (cursor.isNull(applicationIndex)) {
                            applicationJson = null;
                        } else {
                            applicationJson = cursor.getString(applicationIndex);
                        }
                        // fails fast if the converters are missing
                        converters.getClass();
                        // Application, Os, Device and Network are parsed the same way: a NULL
                        // column or the stored text null both yield null, and any other JSON
                        // yields an object.
                        Application application = applicationJson != null ? (Application) new GsonBuilder().create().fromJson(applicationJson, Application.class) : null;
                        session.setApplication(application);
                        String osJson;
                        if (cursor.isNull(osIndex)) {
                            osJson = null;
                        } else {
                            osJson = cursor.getString(osIndex);
                        }
                        Os os;
                        if (osJson != null) {
                            os = (Os) new GsonBuilder().create().fromJson(osJson, Os.class);
                        } else {
                            os = null;
                        }
                        session.setOs(os);
                        String deviceJson;
                        if (cursor.isNull(deviceIndex)) {
                            deviceJson = null;
                        } else {
                            deviceJson = cursor.getString(deviceIndex);
                        }
                        Device device;
                        if (deviceJson != null) {
                            device = (Device) new GsonBuilder().create().fromJson(deviceJson, Device.class);
                        } else {
                            device = null;
                        }
                        session.setDevice(device);
                        String networkJson;
                        if (cursor.isNull(networkIndex)) {
                            networkJson = null;
                        } else {
                            networkJson = cursor.getString(networkIndex);
                        }
                        Network network;
                        if (networkJson != null) {
                            network = (Network) new GsonBuilder().create().fromJson(networkJson, Network.class);
                        } else {
                            network = null;
                        }
                        session.setNetwork(network);
                        // The tag count has no NULL branch and is read as a plain int.
                        session.setRtTagsCount(cursor.getInt(rtTagsCountIndex));
                    } else {
                        session = null;
                    }
                    // Null here means no matching row; a read or parse error propagates instead,
                    // after finally has run.
                    return session;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
