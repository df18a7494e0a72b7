package com.dalrera.android.services.core.sfr.ws.model;

import B5.JsonField;
import B5.JsonName;

/**
 * JSON model of tutorial sets per device class; both fields stay null when the payload omits them.
 */
public final class TutorialSettingsDataWsModel {
    @JsonField
    @JsonName("mobile")
    private TutorialSetDataWsModel mobile;
    @JsonField
    @JsonName("tablet")
    private TutorialSetDataWsModel tablet;

    public final TutorialSetDataWsModel getMobile() {
        return this.mobile;
    }

    public final TutorialSetDataWsModel getTablet() {
        return this.tablet;
    }

    public TutorialSettingsDataWsModel() {
    }

    @Override
    public String toString() {
        return "";
    }
}
