package json;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes a {@link Bundle} as a JSON object of its entries and reads one back. Strings, numbers,
 * booleans and nested bundles keep their kind; other values are written with the Gson instance; a
 * whole number reads back as an int when it fits, else as a long.
 */
public final class BundleTypeAdapter extends TypeAdapter<Bundle> {
    public final TypeAdapterFactory factory;
    public final Gson gson;
    public final int kind;

    public BundleTypeAdapter(TypeAdapterFactory factory, Gson gson, int kind) {
        this.factory = factory;
        this.gson = gson;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, Bundle bundle) throws IOException {
        if (bundle == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (String key : bundle.keySet()) {
            out.name(key);
            Object value = bundle.get(key);
            // Bundle values are checked before the Gson fallback, so they are written entry by
            // entry.
            if (value == null) {
                out.nullValue();
            } else if (value instanceof String) {
                out.value((String) value);
            } else if (value instanceof Boolean) {
                out.value((Boolean) value);
            } else if (value instanceof Number) {
                out.value((Number) value);
            } else if (value instanceof Bundle) {
                // Nested bundles recurse through this method rather than the Gson instance.
                write(out, (Bundle) value);
            } else {
                ((TypeAdapter<Object>) gson.getAdapter(value.getClass())).write(out, value);
            }
        }
        out.endObject();
    }

    @Override
    public Bundle read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NULL:
                in.nextNull();
                return null;
            case BEGIN_OBJECT:
                break;
            default:
                // Only null or an object is accepted; an array or a bare value throws, naming the
                // JSON path, such as $.extras.
                throw new IOException("Expected a JSON object for a Bundle at " + in.getPath());
        }
        Bundle bundle = new Bundle();
        in.beginObject();
        while (in.hasNext()) {
            String key = in.nextName();
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    // A JSON null comes back as a null string entry, whatever type the key held
                    // when written.
                    bundle.putString(key, null);
                    break;
                case STRING:
                    bundle.putString(key, in.nextString());
                    break;
                case BOOLEAN:
                    bundle.putBoolean(key, in.nextBoolean());
                    break;
                case NUMBER:
                    // Numbers are read as text, so a long keeps every digit instead of passing
                    // through double.
                    putNumber(bundle, key, in.nextString());
                    break;
                case BEGIN_OBJECT:
                    bundle.putBundle(key, read(in));
                    break;
                default:
                    // Arrays are skipped, so a list the Gson fallback wrote does not come back.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return bundle;
    }

    private static void putNumber(Bundle bundle, String key, String number) {
        try {
            long value = Long.parseLong(number);
            // Example: 5 becomes an int, while 3000000000 becomes a long, since casting it to int
            // changes its value.
            if (value == (int) value) {
                bundle.putInt(key, (int) value);
            } else {
                bundle.putLong(key, value);
            }
        } catch (NumberFormatException e) {
            // Text like 1.5 or 1e3 fails parseLong and becomes a double, as does a whole number
            // beyond the long range.
            bundle.putDouble(key, Double.parseDouble(number));
        }
    }
}
