package com.dalrera.android.services.core.sfr.ws;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that reads and writes the CDN models: only fields marked {@code @Expose}, each under its
 * {@code @SerializedName} (or its own name).
 */
public final class CdnJson {
    public static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    private CdnJson() {
    }
}
