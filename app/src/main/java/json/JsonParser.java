package json;

import java.io.StringReader;
import java.util.Map;

import jsonadapter.JsonTypeAdapter;

/** Gson as the tree names it: {@code parse(type, json)} is fromJson(json, type), through the adapter registered for the type. */
public final class JsonParser {
    private final Map<Class<?>, JsonTypeAdapter> adapters;

    JsonParser(Map<Class<?>, JsonTypeAdapter> adapters) {
        this.adapters = adapters;
    }

    public Object parse(Class<?> type, String json) {
        JsonTypeAdapter adapter = adapters.get(type);
        if (adapter == null) {
            throw new IllegalArgumentException("No type adapter for " + type.getName());
        }
        return adapter.read(new jsonstream.JsonStreamReader(new StringReader(json)));
    }
}
