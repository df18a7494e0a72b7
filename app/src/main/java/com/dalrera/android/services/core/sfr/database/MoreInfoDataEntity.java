package com.dalrera.android.services.core.sfr.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public final class MoreInfoDataEntity {

    @Expose
    @SerializedName("device")
    public String device;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("version")
    public String version;

    /**
     * No constructor sets language, languageDefault or file, so they stay null until parsing or
     * the caller fills them.
     */
    @Expose
    @SerializedName("language")
    public List<String> language;

    @Expose
    @SerializedName("language_default")
    public String languageDefault;

    @Expose
    @SerializedName("file")
    public String file;


    /**
     * Null arguments become empty strings, which keeps the three NOT NULL key columns filled.
     * Device and type are lowercased without locale rules, so the stored key is the same on every
     * device.
     */
    public MoreInfoDataEntity(String device, String type, String version) {
        this.device = device != null ? device.toLowerCase(Locale.ROOT) : "";
        this.type = type != null ? type.toLowerCase(Locale.ROOT) : "";
        this.version = version != null ? version : "";
    }

    /**
     * Gives an entity whose device, type and version are empty strings, while the remaining fields
     * stay null.
     */
    public MoreInfoDataEntity() {
        this(null, null, null);
    }

    @Override
    public String toString() {
        return "";
    }
}
