package json;

import java.util.HashMap;
import java.util.Map;

import jsonadapter.JsonTypeAdapter;

/** Gson's GsonBuilder as the tree names it: {@code registerAdapter} registers a type adapter, {@code build} creates the parser. */
public final class JsonParserBuilder {
    private final Map<Class<?>, JsonTypeAdapter> adapters = new HashMap<>();

    public JsonParserBuilder registerAdapter(Class<?> type, JsonTypeAdapter adapter) {
        adapters.put(type, adapter);
        return this;
    }

    public JsonParser build() {
        return new JsonParser(new HashMap<>(adapters));
    }
}
