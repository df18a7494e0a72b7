package jsonstream;

import static jsonstream.JsonStreamReader.rethrow;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Gson's JsonWriter under the name the adapters use, with its value calls under their names here.
 */
public class JsonStreamWriter extends JsonWriter {

    public JsonStreamWriter(Writer out) {
        super(out);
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

    public JsonWriter writeDouble(double value) {
        try {
            return value(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public JsonWriter writeNumber(Number value) {
        try {
            return value(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public JsonWriter writeText(String value) {
        try {
            return value(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }
}
