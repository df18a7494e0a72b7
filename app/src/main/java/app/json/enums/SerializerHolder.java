package app.json.enums;

import com.google.gson.Gson;

/** Gson's serialization context: the Gson that turns values into trees. */
public final class SerializerHolder {
    public final Gson serializer;

    public SerializerHolder(Gson serializer) {
        this.serializer = serializer;
    }
}
