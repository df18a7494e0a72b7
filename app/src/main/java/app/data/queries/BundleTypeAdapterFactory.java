/*
 * Supplies Gson with a BundleTypeAdapter for Bundle and any Bundle subclass; for every other type
 * create returns null, which tells Gson to try its other factories.
 */
package app.data.queries;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import json.BundleTypeAdapter;
import org.slf4j.LoggerFactory;

import android.os.Bundle;

public final class BundleTypeAdapterFactory implements TypeAdapterFactory {
    public final boolean enabled = true;

    static {
        LoggerFactory.getLogger(BundleTypeAdapterFactory.class);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson serializer, TypeToken<T> typeToken) {
        if (!Bundle.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        // The unchecked cast holds because T can only be Bundle or a subclass of it at this point.
        return (TypeAdapter<T>) new BundleTypeAdapter(this, serializer, 2);
    }
}
