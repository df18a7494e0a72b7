package A5;

import static jsonstream.JsonStreamReader.rethrow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;

import java.io.IOException;

/**
 * Gson under its shortened name: e gives the adapter for a type token, seen as a JsonTypeAdapter.
 */
public final class n_2 {
    public final Gson gson;

    public n_2() {
        this(new Gson());
    }

    public n_2(Gson gson) {
        this.gson = gson;
    }

    public final jsonadapter.JsonTypeAdapter e(H5.a_2 token) {
        return wrap(gson.getAdapter(token.token));
    }

    /**
     * Gson's reflective adapters become D5.r_2 and its delegating ones D5.w_2, as the runtime-type
     * adapter tells them apart.
     */
    public static jsonadapter.JsonTypeAdapter wrap(TypeAdapter adapter) {
        if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
            return new D5.r_2(adapter);
        }
        if (adapter instanceof SerializationDelegatingTypeAdapter) {
            return new D5.w_2((SerializationDelegatingTypeAdapter) adapter);
        }
        return new Handing(adapter);
    }

    /**
     * Any other Gson adapter, handed the calls as they come.
     */
    public static class Handing extends jsonadapter.JsonTypeAdapter {
        public final TypeAdapter adapter;

        public Handing(TypeAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final Object read(jsonstream.JsonStreamReader reader) {
            try {
                return adapter.read(reader);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public final void write(jsonstream.JsonStreamWriter writer, Object value) {
            try {
                adapter.write(writer, value);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }
    }

    /** fromJson(JsonReader, TypeToken) */
    public final Object b(jsonstream.JsonStreamReader reader, H5.a_2 token) {
        return gson.fromJson(reader, token.token);
    }

    /** toJson(Object) */
    public final String h(Object value) {
        return gson.toJson(value);
    }
}
