package jsonadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gson as the adapters here use it: getAdapter gives the adapter Gson makes for a type token as a
 * {@link JsonTypeAdapter}, and checkValidFloatingPoint is Gson's own check (package-private there).
 */
public final class Gson {
    public final com.google.gson.Gson gson;

    public Gson() {
        // A default Gson, with no adapters of its own registered.
        this(new com.google.gson.Gson());
    }

    public Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public final JsonTypeAdapter getAdapter(TypeToken<?> token) {
        // Each call makes a new wrapper, so two calls for one token give distinct objects.
        return wrap(gson.getAdapter(token));
    }

    /**
     * Gson's reflective adapters become a ReflectiveAdapter and its delegating ones a
     * GsonDelegatingAdapter, as the runtime-type adapter tells them apart.
     */
    public static JsonTypeAdapter wrap(TypeAdapter adapter) {
        // The reflective check comes first, so a reflective adapter never becomes a
        // GsonDelegatingAdapter.
        if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
            return new ReflectiveAdapter(adapter);
        }
        if (adapter instanceof SerializationDelegatingTypeAdapter) {
            return new GsonDelegatingAdapter((SerializationDelegatingTypeAdapter) adapter);
        }
        return new GsonAdapter(adapter);
    }

    /**
     * Refuses NaN and the infinities, which JSON cannot hold.
     */
    public static void checkValidFloatingPoint(double value) {
        // Only NaN and the infinities fail; large finite values such as 1e308 pass.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification. To override this behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }
}
