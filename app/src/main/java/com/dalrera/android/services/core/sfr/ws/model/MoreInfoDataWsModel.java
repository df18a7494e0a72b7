/*
 * Maps one typed group of more-info file entries from JSON, holding a type string and a list of
 * file entries. The type has no setter and is set only in the constructor, which lower-cases it.
 * The file list can be replaced or set to null through setFiles.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class MoreInfoDataWsModel {
    @Expose
    @SerializedName(
            value = "type"
    )
    private final String type;
    @Expose
    @SerializedName(
            value = "files"
    )
    private List<MoreInfoDataFileWsModel> files;

    public final String getType() {
        return this.type;
    }

    public final List<MoreInfoDataFileWsModel> getFiles() {
        return this.files;
    }

    public final void setFiles(List<MoreInfoDataFileWsModel> files) {
        // No null check is made here, so getFiles can return null.
        this.files = files;
    }

    /**
     * A null type becomes the empty string, otherwise it is lowercased without locale rules.
     */
    public MoreInfoDataWsModel(String rawType) {
        String str;
        if (rawType != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Locale.ROOT makes the result independent of the device language. For example, "TV"
            // becomes "tv" even on a Turkish-locale device, where the default locale would map "I"
            // to a dotless ı.
            str = rawType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
        } else {
            str = "";
        }
        this.type = str;
    }

    @Override
    public String toString() {
        return "";
    }
}
