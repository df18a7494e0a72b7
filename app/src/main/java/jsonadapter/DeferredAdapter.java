package jsonadapter;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Placeholder for a type that refers to itself. The delegate is assigned once the real adapter has
 * been built.
 */
public final class DeferredAdapter extends DelegatingAdapter {
    /**
     * Public and mutable. Reads and writes look at it only when called, so assigning it after this
     * adapter is handed out is enough.
     */
    public JsonTypeAdapter delegate = null;

    @Override
    public final Object read(JsonStreamReader reader) {
        // Any use before the delegate is assigned throws, instead of reading or writing nothing.
        if (this.delegate != null) {
            return this.delegate.read(reader);
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override
    public final void write(JsonStreamWriter writer, Object obj) {
        if (this.delegate != null) {
            this.delegate.write(writer, obj);
            return;
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override
    public final JsonTypeAdapter getSerializationDelegate() {
        // getSerializationDelegate follows the same rule, so callers never receive a null delegate.
        if (this.delegate == null) {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        return this.delegate;
    }
}
