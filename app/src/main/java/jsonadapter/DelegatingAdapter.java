package jsonadapter;

/**
 * An adapter that writes through another adapter (Gson's SerializationDelegatingTypeAdapter):
 * getSerializationDelegate gives that adapter.
 */
public abstract class DelegatingAdapter extends JsonTypeAdapter {
    /**
     * May return this adapter itself; callers that unwrap in a loop stop when that happens.
     */
    public abstract JsonTypeAdapter getSerializationDelegate();
}
