package jsonadapter;

import com.google.gson.JsonParseException;

/**
 * Gson's JsonIOException (final there) under the name the code uses.
 */
public final class JsonException extends JsonParseException {
    public JsonException(String message) {
        super(message);
    }
}
