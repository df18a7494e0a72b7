package jsonadapter;

import app.json.enums.JsonValueBuilder;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Type;

/**
 * Gson under the name the adapters use.
 */
public final class JsonSerializer {
    public final Gson gson;

    public JsonSerializer(Gson gson) {
        this.gson = gson;
    }

    public final void toJson(Object value, Type type, JsonWriter writer) {
        gson.toJson(value, type, writer);
    }

    /**
     * Writes a value of a type into a tree writer.
     */
    public final void toJson(Object value, Type type, JsonValueBuilder writer) {
        gson.toJson(value, type, writer.writer);
    }

    /**
     * Gson's checkValidFloatingPoint: NaN and the infinities are refused.
     */
    public static void checkFloatingPoint(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }
}
