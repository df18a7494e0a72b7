/*
 * Maps one file entry of the more-info JSON: a file reference, its version, the languages it
 * covers and a default language. The class has no constructor logic and no null checks, so any key
 * missing from the JSON leaves its field null, and callers must allow for that in every getter.
 */
package com.dalrera.android.services.core.sfr.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MoreInfoDataFileWsModel {
    @Expose
    @SerializedName("language")
    private List<String> language;
    @Expose
    @SerializedName("file")
    private String file;
    @Expose
    @SerializedName("language_default")
    private String languageDefault;
    @Expose
    @SerializedName("version")
    private String version;

    public final List<String> getLanguage() {
        return this.language;
    }

    public final void setLanguage(List<String> language) {
        // The caller's list is stored as given, so later changes to that list show through
        // getLanguage.
        this.language = language;
    }

    public final String getFile() {
        return this.file;
    }

    public final void setFile(String file) {
        this.file = file;
    }

    public final String getLanguageDefault() {
        return this.languageDefault;
    }

    public final void setLanguageDefault(String languageDefault) {
        this.languageDefault = languageDefault;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "";
    }
}
