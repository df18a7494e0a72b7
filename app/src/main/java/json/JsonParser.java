package json;

import java.io.StringReader;
import java.util.Map;

import A5.C_2;

/** Gson as the tree names it: {@code parse(type, json)} is fromJson(json, type), through the adapter registered for the type. */
public final class JsonParser {
    private final Map<Class<?>, C_2> adapters;

    JsonParser(Map<Class<?>, C_2> adapters) {
        this.adapters = adapters;
    }

    public Object parse(Class<?> type, String json) {
        C_2 adapter = adapters.get(type);
        if (adapter == null) {
            throw new IllegalArgumentException("No type adapter for " + type.getName());
        }
        return adapter.a(new jsonstream.JsonStreamReader(new StringReader(json)));
    }
}
