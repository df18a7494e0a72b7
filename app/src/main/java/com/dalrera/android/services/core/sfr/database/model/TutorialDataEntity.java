package com.dalrera.android.services.core.sfr.database.model;

/**
 * Row of dalrera_core_sfr_tutorial: one tutorial image for a language, size and application version.
 */
public final class TutorialDataEntity {
    public long tutorialId;
    public int displayOrder;
    /**
     * String fields start as empty strings, so a new entity holds no null text until it is set.
     */
    public String imageName = "";
    public byte[] image;
    public boolean downloaded;
    public int type;
    public String language = "";
    public String applicationVersion = "";
    public String size = "";
    public boolean isDark;

    @Override
    public String toString() {
        return "";
    }
}
