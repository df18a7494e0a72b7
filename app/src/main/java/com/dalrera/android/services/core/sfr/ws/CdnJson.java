package com.dalrera.android.services.core.sfr.ws;

import B5.JsonField;
import B5.JsonName;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that reads and writes the CDN models: only fields marked {@link JsonField}, each under its
 * {@link JsonName} (or its own name).
 */
public final class CdnJson {
    private static final ExclusionStrategy UNMARKED = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(JsonField.class) == null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    public static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(UNMARKED)
            .setFieldNamingStrategy(f -> {
                JsonName name = f.getAnnotation(JsonName.class);
                return name != null ? name.value() : f.getName();
            })
            .create();

    private CdnJson() {
    }
}
