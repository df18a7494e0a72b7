/*
 * Groups lists of more-info entries by platform under the JSON keys mobile, tv and huawei. The
 * list under the huawei key is returned by getMobileHms.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MoreInfoSettingsWsModel {
    @Expose
    @SerializedName("mobile")
    private final List<MoreInfoDataWsModel> mobile;
    @Expose
    @SerializedName("tv")
    private final List<MoreInfoDataWsModel> tv;
    @Expose
    @SerializedName("huawei")
    private final List<MoreInfoDataWsModel> mobileHms;

    public final List<MoreInfoDataWsModel> getMobile() {
        return this.mobile;
    }

    public final List<MoreInfoDataWsModel> getTv() {
        return this.tv;
    }

    public final List<MoreInfoDataWsModel> getMobileHms() {
        return this.mobileHms;
    }

    public MoreInfoSettingsWsModel() {
        // All three fields start as one shared empty list, so a platform key absent from the JSON
        // reads as an empty list rather than null. A key that is present gets its own list in that
        // field.
        this.mobile = CollectionsKt.emptyList();
        this.tv = this.mobile;
        this.mobileHms = this.tv;
    }

    @Override
    public String toString() {
        return "";
    }
}
