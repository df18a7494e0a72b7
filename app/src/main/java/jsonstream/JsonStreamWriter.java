package jsonstream;

import static jsonstream.JsonStreamReader.rethrow;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Gson's JsonWriter for the adapters that write without declaring IOException: the calls keep
 * Gson's behaviour, and the IOException they may throw passes on unchanged without being declared.
 */
public class JsonStreamWriter extends JsonWriter {

    public JsonStreamWriter(Writer out) {
        super(out);
    }

    /**
     * The return type stays JsonWriter. A chained call on the result therefore reaches
     * JsonWriter's own methods, which declare IOException.
     */
    @Override
    public JsonWriter beginObject() {
        try {
            return super.beginObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter name(String name) {
        try {
            // Gson throws IllegalStateException if a name comes outside an object. That is not an
            // IOException, so it is not rethrown here but passes as it is.
            return super.name(name);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter endObject() {
        try {
            return super.endObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter jsonValue(String value) {
        try {
            // The string is written raw, without escaping or any check that it is valid JSON.
            return super.jsonValue(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter nullValue() {
        try {
            return super.nullValue();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter beginArray() {
        try {
            return super.beginArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter endArray() {
        try {
            return super.endArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter value(double value) {
        try {
            // Unless the writer is lenient, Gson rejects NaN and infinities with
            // IllegalArgumentException, which passes untouched.
            return super.value(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter value(Number value) {
        try {
            // A null Number is written as a JSON null.
            return super.value(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public JsonWriter value(String value) {
        try {
            // A null String is written as a JSON null, not as "null" in quotes.
            return super.value(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }
}
