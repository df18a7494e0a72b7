/*
 * Maps one application entry from a JSON web-service reply through Gson, with each field named
 * after its JSON key. The no-argument constructor sets every string to "" and the timestamp to the
 * current time, so an entry that leaves out a key keeps these values instead of null. The setters
 * reject null strings, so the strings stay non-null after construction.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationWsModel {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("package_name")
    private String packageName;
    @Expose
    @SerializedName("app_icon_url")
    private String appIconUrl;
    @Expose
    @SerializedName("app_name")
    private String appName;
    @SerializedName("application_timestamp")
    private long timestamp;
    @Expose
    @SerializedName("order")
    private int order;

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        // Kotlin's intrinsic check throws at once on null, so no setter here can put null into a
        // string field.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setPackageName(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final String getAppIconUrl() {
        return this.appIconUrl;
    }

    public final void setAppIconUrl(String appIconUrl) {
        Intrinsics.checkNotNullParameter(appIconUrl, "<set-?>");
        this.appIconUrl = appIconUrl;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String appName) {
        Intrinsics.checkNotNullParameter(appName, "<set-?>");
        this.appName = appName;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public ApplicationWsModel() {
        // The time is read once, here, so it records when this object was created in milliseconds
        // since the epoch, not any time taken from the JSON.
        this.timestamp = System.currentTimeMillis();
        this.description = "";
        this.packageName = "";
        this.appName = "";
        this.appIconUrl = "";
    }

    @Override
    public String toString() {
        return "";
    }
}
