package com.dalrera.android.services.core.sfr.database;

import B5.JsonField;
import B5.JsonName;

import java.util.List;
import java.util.Locale;

public final class MoreInfoDataEntity {

    @JsonField
    @JsonName("device")
    public String device;

    @JsonField
    @JsonName("type")
    public String type;

    @JsonField
    @JsonName("version")
    public String version;

    @JsonField
    @JsonName("language")
    public List<String> language;

    @JsonField
    @JsonName("language_default")
    public String languageDefault;

    @JsonField
    @JsonName("file")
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
