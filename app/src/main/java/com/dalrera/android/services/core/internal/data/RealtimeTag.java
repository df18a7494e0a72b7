/*
 * Stores one realtime tag event so that Gson can turn it into JSON and Android can pass it between
 * components in a Parcel. Both paths depend on the field list: writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order. Each nullable non-String field
 * is preceded by a 0/1 presence flag. A masked constructor supplies defaults, and the no-argument
 * constructor uses it to default every field. dbId is stored but left out when the object is
 * serialized.
 */
package com.dalrera.android.services.core.internal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import time.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public final class RealtimeTag implements Parcelable {

    /**
     * serialize=false keeps dbId out of the JSON output, but Gson still reads it on input.
     */
    @Expose(serialize = false)

    private long dbId;

    @Expose

    @SerializedName("sessionId")

    private String sessionId;

    @Expose

    @SerializedName("sessionType")

    private String sessionType;

    @Expose

    @SerializedName("ts")

    private String ts;

    @Expose

    @SerializedName("type")

    private String type;

    @Expose

    @SerializedName("key")

    private String key;

    @Expose

    @SerializedName("value")

    private String value;

    @Expose

    @SerializedName("identity")

    private String identity;

    @Expose

    @SerializedName("line")

    private String line;

    @Expose

    @SerializedName("order")

    private String order;

    @Expose

    @SerializedName("durationInMs")

    private Integer durationInMs;

    /**
     * Serialized under the JSON key "kv". A null map is left out of the JSON and is written to a
     * Parcel as a single 0 flag.
     */
    @Expose

    @SerializedName("kv")

    private HashMap<String, String> kvStore;



    @Expose

    @SerializedName("osVersionName")

    private String osVersionName;

    @Expose

    @SerializedName("appVersionName")

    private String appVersionName;

    @Expose

    @SerializedName("network")

    private Network network;

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RealtimeTag> CREATOR = new Creator();

    public RealtimeTag(long dbId, String sessionId, String sessionType, String ts, String type, String key, String value, String identity, String line, String order, Integer durationInMs, HashMap<String, String> kvStore, String osVersionName, String appVersionName, Network network) {

        this.dbId = dbId;

        this.sessionId = sessionId;

        this.sessionType = sessionType;

        this.ts = ts;

        this.type = type;

        this.key = key;

        this.value = value;

        this.identity = identity;

        this.line = line;

        this.order = order;

        this.durationInMs = durationInMs;

        this.kvStore = kvStore;

        this.osVersionName = osVersionName;

        this.appVersionName = appVersionName;

        this.network = network;
    }

    public long getDbId() {
        return this.dbId;
    }
    public String getSessionId() {
        return this.sessionId;
    }
    public String getSessionType() {
        return this.sessionType;
    }
    public String getTs() {
        return this.ts;
    }
    public String getType() {
        return this.type;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public String getIdentity() {
        return this.identity;
    }

    public String getLine() {
        return this.line;
    }

    public String getOrder() {
        return this.order;
    }

    public Integer getDurationInMs() {
        return this.durationInMs;
    }

    public HashMap<String, String> getKvStore() {
        return this.kvStore;
    }

    public String getOsVersionName() {
        return this.osVersionName;
    }

    public String getAppVersionName() {
        return this.appVersionName;
    }

    public Network getNetwork() {
        return this.network;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setType(String type) {
        this.type = type;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public void setNetwork(Network network) {
        this.network = network;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public RealtimeTag(long dbId, String sessionId, String sessionType, String ts, String type, String key, String value, String identity, String line, String order, Integer durationInMs, HashMap<String, String> kvStore, String osVersionName, String appVersionName, Network network, int mask, DefaultConstructorMarker marker) {

        // Bit i stands for the i-th parameter, from 1 for dbId up to 16384 for network. ts is the
        // only field whose default is not null or 0: it defaults to the current time, formatted by
        // TimeUtils. For example, mask 8 keeps every other argument and replaces ts with the time
        // of the call.
        this((mask & 1) != 0 ? 0L : dbId, (mask & 2) != 0 ? null : sessionId, (mask & 4) != 0 ? null : sessionType, (mask & 8) != 0 ? TimeUtils.formatTimestamp(System.currentTimeMillis()) : ts, (mask & 16) != 0 ? null : type, (mask & 32) != 0 ? null : key, (mask & 64) != 0 ? null : value, (mask & 128) != 0 ? null : identity, (mask & 256) != 0 ? null : line, (mask & 512) != 0 ? null : order, (mask & 1024) != 0 ? null : durationInMs, (mask & 2048) != 0 ? null : kvStore, (mask & 4096) != 0 ? null : osVersionName, (mask & 8192) != 0 ? null : appVersionName, (mask & 16384) != 0 ? null : network);
    }

    public  void setDurationInMs(Integer durationInMs) {
        this.durationInMs = durationInMs;
    }

    public  void setIdentity(String identity) {
        this.identity = identity;
    }

    public  void setKey(String key) {
        this.key = key;
    }

    public  void setKvStore(HashMap<String, String> kvStore) {
        this.kvStore = kvStore;
    }

    public  void setLine(String line) {
        this.line = line;
    }

    public  void setOrder(String order) {
        this.order = order;
    }

    public  void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public  void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public RealtimeTag() {
        // 32767 is 0x7FFF, which sets all fifteen bits. The result has dbId 0 and ts set to the
        // current time, and every other field is null.
        this(0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    @NonNull
    public String toString() {
        // Falls back to Object's identity string, so no field values appear.
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.dbId);
        dest.writeString(this.sessionId);
        dest.writeString(this.sessionType);
        dest.writeString(this.ts);
        dest.writeString(this.type);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.identity);
        dest.writeString(this.line);
        dest.writeString(this.order);
        Integer durationInMs = this.durationInMs;
        // A 0 flag alone means null. A 1 flag is followed by the value, and createFromParcel reads
        // the same layout back.
        if (durationInMs == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(durationInMs.intValue());
        }
        HashMap<String, String> kvStore = this.kvStore;
        if (kvStore == null) {
            dest.writeInt(0);
        } else {
            // The layout is a 1 flag, then the entry count, then key and value strings in pairs,
            // in whatever order the HashMap iterates.
            dest.writeInt(1);
            dest.writeInt(kvStore.size());
            for (Map.Entry<String, String> entry : kvStore.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(this.osVersionName);
        dest.writeString(this.appVersionName);
        Network network = this.network;
        // The early return is needed because network is the last field, and nothing follows its 0
        // flag.
        if (network == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        // Network writes its own fields inline, directly after its flag.
        network.writeToParcel(dest, i);
    }

    public static final class Creator implements Parcelable.Creator<RealtimeTag> {
        public Creator() {
        }

        public RealtimeTag createFromParcel(@NonNull Parcel parcel) {
            HashMap kvStore;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long dbId = parcel.readLong();
            String sessionId = parcel.readString();
            String sessionType = parcel.readString();
            String ts = parcel.readString();
            String type = parcel.readString();
            String key = parcel.readString();
            String value = parcel.readString();
            String identity = parcel.readString();
            String line = parcel.readString();
            String order = parcel.readString();
            Integer durationInMs = null;
            if (parcel.readInt() == 0) {
                durationInMs = null;
            } else {
                durationInMs = parcel.readInt();
            }
            if (parcel.readInt() == 0) {
                kvStore = null;
            } else {
                // The loop runs exactly as many times as the count that writeToParcel wrote, so an
                // empty map reads back as an empty map, not as null.
                int size = parcel.readInt();
                kvStore = new HashMap(size);
                for (int i = 0; i != size; i++) {
                    kvStore.put(parcel.readString(), parcel.readString());
                }
            }
            // Java evaluates arguments from left to right, so the three trailing reads take
            // osVersionName, appVersionName and then the network flag in the order they were
            // written.
            return new RealtimeTag(dbId, sessionId, sessionType, ts, type, key, value, identity, line, order, durationInMs, kvStore, parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : (Network) Network.CREATOR.createFromParcel(parcel));
        }

        @NonNull
        public RealtimeTag[] newArray(int i) {
            // Android uses this when it unparcels arrays; the array starts out full of nulls.
            return new RealtimeTag[i];
        }
    }
}
