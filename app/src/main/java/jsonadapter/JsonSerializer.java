package jsonadapter;

import app.json.enums.JsonValueBuilder;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The tree's name for {@link Gson}: writes a value of a type to a tree writer. */
public final class JsonSerializer {
    public final Gson gson;

    public JsonSerializer(Gson gson) {
        this.gson = gson;
    }

    public void toJson(Object value, Type type, JsonValueBuilder writer) {
        gson.toJson(value, type, writer.writer);
    }
}
