package app.json.enums;

import com.google.gson.internal.bind.JsonTreeWriter;

import jsonadapter.JsonValue;

/** Gson's tree writer; {@link #get} gives what was written as a {@link JsonValue}. */
public final class JsonValueBuilder {
    public final JsonTreeWriter writer = new JsonTreeWriter();

    public JsonValue get() {
        return new JsonValue(writer.get());
    }
}
