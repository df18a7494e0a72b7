package app.json.enums;

import jsonadapter.JsonSerializer;

/** Gson's serialization context: the serializer that turns values into trees. */
public final class SerializerHolder {
    public final JsonSerializer serializer;

    public SerializerHolder(JsonSerializer serializer) {
        this.serializer = serializer;
    }
}
