package jsonadapter;

import com.google.gson.TypeAdapter;

/**
 * A reflective adapter of Gson's own (ReflectiveTypeAdapterFactory.Adapter), which the runtime-type
 * adapter tells apart from the others.
 */
public final class ReflectiveAdapter extends GsonAdapter {
    /**
     * Reads and writes behave exactly as in GsonAdapter; only instanceof checks see the
     * difference.
     */
    public ReflectiveAdapter(TypeAdapter adapter) {
        super(adapter);
    }
}
