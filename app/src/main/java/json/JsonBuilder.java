package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson's {@link GsonBuilder} under the name the tree calls; {@link #build()} and {@link #create()} both make the Gson.
 */
public final class JsonBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public Gson build() {
        return builder.create();
    }

    public Gson create() {
        return builder.create();
    }
}
