package jsonadapter;

import com.google.gson.JsonElement;

/** The tree's name for Gson's {@link JsonElement}: it holds one and prints as it. */
public class JsonValue {
    public final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
