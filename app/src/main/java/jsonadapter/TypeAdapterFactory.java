package jsonadapter;

import typetoken.TypeTokenBase;

public interface TypeAdapterFactory {
    /**
     * Builds an adapter for the given type token, with access to the serializer.
     */
    JsonTypeAdapter create(JsonSerializer jsonSerializer, TypeTokenBase typeTokenBase);
}
