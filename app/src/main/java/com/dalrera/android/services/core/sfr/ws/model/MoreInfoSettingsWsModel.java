package com.dalrera.android.services.core.sfr.ws.model;

import B5.JsonField;
import B5.JsonName;

import Q6.SyncManager;

import java.util.List;

/**
 * JSON settings holding per-platform lists; "huawei" in the payload maps to mobileHms.
 */
public final class MoreInfoSettingsWsModel {
    @JsonField
    @JsonName("mobile")
    private final List<MoreInfoDataWsModel> mobile;
    @JsonField
    @JsonName("tv")
    private final List<MoreInfoDataWsModel> tv;
    @JsonField
    @JsonName("huawei")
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

    /**
     * All three lists start as the same shared empty list instance, so none is null before
     * parsing.
     */
    public MoreInfoSettingsWsModel() {
        this.mobile = SyncManager.EMPTY_LIST;
        this.tv = this.mobile;
        this.mobileHms = this.tv;
    }

    @Override
    public String toString() {
        return "";
    }
}
