package jsonadapter;

import static jsonstream.JsonStreamReader.rethrow;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * An adapter of Gson's own as a {@link JsonTypeAdapter}: reads and writes are handed to it as they
 * come.
 */
public class GsonAdapter extends JsonTypeAdapter {
    public final TypeAdapter adapter;

    public GsonAdapter(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object read(JsonStreamReader reader) {
        try {
            return adapter.read(reader);
        } catch (IOException e) {
            // This read declares no checked exceptions, so the IOException is passed to rethrow
            // and its result thrown.
            throw rethrow(e);
        }
    }

    @Override
    public final void write(JsonStreamWriter writer, Object value) {
        try {
            // Null values also go to the wrapped adapter, which decides how null is written.
            adapter.write(writer, value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }
}
