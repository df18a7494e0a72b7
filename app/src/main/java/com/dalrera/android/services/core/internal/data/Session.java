/*
 * Models one app session for Gson: the application, network, device and OS details, a type string,
 * a start time and a duration. dbId, tsInMillis and rtTagsCount are kept locally and left out when
 * the session is serialized. The two timestamp setters keep ts and tsInMillis in step by
 * converting between them with TimeUtils. The two constants give the type values "background" and
 * "foreground".
 */
package com.dalrera.android.services.core.internal.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import time.TimeUtils;

public final class Session {

    @Expose(serialize = false)
    private long dbId;

    @Expose
    @SerializedName("application")
    private Application application;

    @Expose
    @SerializedName("network")
    private Network network;

    @Expose
    @SerializedName("device")
    private Device device;

    @Expose
    @SerializedName("os")
    private Os os;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("ts")
    private String ts;

    /**
     * Gson sets fields directly rather than through setters, so reading JSON fills ts but not this
     * field; only setTs or setTsInMillis keep the two in step.
     */
    @Expose(serialize = false)
    private Long tsInMillis;

    /**
     * Serialized under the JSON key "duration", not under the field name.
     */
    @Expose
    @SerializedName("duration")
    private Integer durationInSecond;

    @Expose(serialize = false)
    private int rtTagsCount;

    public static final Session.Companion Companion = new Session.Companion((DefaultConstructorMarker) null);
    public static final String TYPE_VALUE_BACKGROUND = "background";
    public static final String TYPE_VALUE_FOREGROUND = "foreground";

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    public final Application getApplication() {
        return this.application;
    }

    public final long getDbId() {
        return this.dbId;
    }

    public final Device getDevice() {
        return this.device;
    }

    public final Integer getDurationInSecond() {
        return this.durationInSecond;
    }

    public final Network getNetwork() {
        return this.network;
    }

    public final String getTs() {
        return this.ts;
    }

    public final Long getTsInMillis() {
        return this.tsInMillis;
    }

    public final String getType() {
        return this.type;
    }

    public final void setApplication(Application application) {
        this.application = application;
    }

    public final void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public final void setDevice(Device device) {
        this.device = device;
    }

    public final void setDurationInSecond(Integer durationInSecond) {
        this.durationInSecond = durationInSecond;
    }

    public final void setNetwork(Network network) {
        this.network = network;
    }

    public final void setTs(String ts) {
        // The millisecond value is derived first from the string, and a null string clears both
        // fields.
        this.tsInMillis = ts != null ? Long.valueOf(TimeUtils.parseTimestamp(ts)) : null;
        this.ts = ts;
    }

    public final void setTsInMillis(Long tsInMillis) {
        this.tsInMillis = tsInMillis;
        // This is the reverse of setTs: the string is rebuilt from the millisecond value, so the
        // string matches the format TimeUtils produces rather than any text given earlier.
        this.ts = tsInMillis != null ? TimeUtils.formatTimestamp(tsInMillis.longValue()) : null;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final int getRtTagsCount() {
        return this.rtTagsCount;
    }

    public final void setRtTagsCount(int rtTagsCount) {
        this.rtTagsCount = rtTagsCount;
    }

    public final Os getOs() {
        return this.os;
    }

    public final void setOs(Os os) {
        this.os = os;
    }

    /**
     * Holds no members; it exists only so that the static Companion field has a type.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
