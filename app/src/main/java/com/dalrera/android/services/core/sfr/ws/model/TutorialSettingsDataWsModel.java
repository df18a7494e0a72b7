/*
 * Splits tutorial settings into a mobile set and a tablet set, read from the JSON keys of those
 * names.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TutorialSettingsDataWsModel {
    @Expose
    @SerializedName("mobile")
    private TutorialSetDataWsModel mobile;
    @Expose
    @SerializedName("tablet")
    private TutorialSetDataWsModel tablet;

    public final TutorialSetDataWsModel getMobile() {
        return this.mobile;
    }

    public final TutorialSetDataWsModel getTablet() {
        return this.tablet;
    }

    /**
     * Neither field is set here, so a key missing from the JSON leaves getMobile or getTablet
     * returning null.
     */
    public TutorialSettingsDataWsModel() {
    }

    @Override
    public String toString() {
        return "";
    }
}
