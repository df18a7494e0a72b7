package D5;

import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;

/**
 * Gson's SerializationDelegatingTypeAdapter under its shortened name: c gives the adapter it writes
 * through, itself when it writes on its own.
 */
public final class w_2 extends jsonadapter.GsonAdapter {
    public w_2(SerializationDelegatingTypeAdapter adapter) {
        super(adapter);
    }

    public final jsonadapter.JsonTypeAdapter c() {
        com.google.gson.TypeAdapter delegate = ((SerializationDelegatingTypeAdapter) adapter).getSerializationDelegate();
        return delegate == adapter ? this : jsonadapter.Gson.wrap(delegate);
    }
}
