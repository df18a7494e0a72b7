package jsonadapter;

import com.google.gson.Gson;

/** Gson's serialization context: the Gson that turns values into trees. */
public final class GsonContext {
    /**
     * This is Gson's own class, not the wrapper in this package.
     */
    public final Gson serializer;

    public GsonContext(Gson serializer) {
        this.serializer = serializer;
    }
}
