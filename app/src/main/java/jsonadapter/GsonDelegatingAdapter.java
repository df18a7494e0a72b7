package jsonadapter;

import static jsonstream.JsonStreamReader.rethrow;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;

import java.io.IOException;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * A SerializationDelegatingTypeAdapter of Gson's own as a {@link DelegatingAdapter}: reads and
 * writes are handed to it as they come; getSerializationDelegate gives the adapter it writes
 * through, itself when it writes on its own.
 */
public final class GsonDelegatingAdapter extends DelegatingAdapter {
    public final SerializationDelegatingTypeAdapter adapter;

    public GsonDelegatingAdapter(SerializationDelegatingTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object read(JsonStreamReader reader) {
        try {
            return adapter.read(reader);
        } catch (IOException e) {
            // This read declares no checked exceptions, so the IOException goes through rethrow.
            throw rethrow(e);
        }
    }

    @Override
    public final void write(JsonStreamWriter writer, Object value) {
        try {
            adapter.write(writer, value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final JsonTypeAdapter getSerializationDelegate() {
        TypeAdapter delegate = adapter.getSerializationDelegate();
        // Returning this when Gson's adapter delegates to itself lets unwrapping loops see the
        // end; any other delegate is wrapped anew on each call.
        return delegate == adapter ? this : Gson.wrap(delegate);
    }
}
