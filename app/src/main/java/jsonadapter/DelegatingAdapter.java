package jsonadapter;

/**
 * An adapter that writes through another adapter (Gson's SerializationDelegatingTypeAdapter).
 */
public abstract class DelegatingAdapter extends JsonTypeAdapter {
    public abstract JsonTypeAdapter getDelegate();
}
