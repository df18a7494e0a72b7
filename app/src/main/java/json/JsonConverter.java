package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Turns the database's nested objects into JSON text and back, with Gson's default settings.
 */
public final class JsonConverter {
    public Serializer gson() {
        return new Serializer(new Gson());
    }

    /** Gson with the argument order the DAOs use. */
    public static final class Serializer {
        public final Gson gson;

        public Serializer(Gson gson) {
            this.gson = gson;
        }

        public String toJson(Object value) {
            return gson.toJson(value);
        }

        public Object fromJson(Class<?> type, String json) {
            return gson.fromJson(json, type);
        }

        public Object fromJsonOfType(String json, TypeToken<?> type) {
            return gson.fromJson(json, type);
        }
    }
}
