package json;

import java.util.HashMap;
import java.util.Map;

import A5.C_2;

/** Gson's GsonBuilder as the tree names it: {@code registerAdapter} registers a type adapter, {@code build} creates the parser. */
public final class JsonParserBuilder {
    private final Map<Class<?>, C_2> adapters = new HashMap<>();

    public JsonParserBuilder registerAdapter(Class<?> type, C_2 adapter) {
        adapters.put(type, adapter);
        return this;
    }

    public JsonParser build() {
        return new JsonParser(new HashMap<>(adapters));
    }
}
