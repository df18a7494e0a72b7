package D5;

import com.google.gson.TypeAdapter;

/**
 * Gson's reflective adapter (ReflectiveTypeAdapterFactory.Adapter) under its shortened name.
 */
public final class r_2 extends jsonadapter.GsonAdapter {
    public r_2(TypeAdapter adapter) {
        super(adapter);
    }
}
