package jsonadapter;

import com.google.gson.reflect.TypeToken;

/**
 * The type token is raw, so implementations cast what it holds.
 */
public interface TypeAdapterFactory {
    /**
     * Builds an adapter for the given type token, with access to the serializer.
     */
    JsonTypeAdapter create(Gson gson, TypeToken typeToken);
}
