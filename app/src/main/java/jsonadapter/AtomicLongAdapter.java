package jsonadapter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Kind 0 wraps AtomicLong and kind 1 wraps AtomicLongArray. Other kinds add null handling around
 * the element adapter.
 */
public final class AtomicLongAdapter extends JsonTypeAdapter {
    public final int kind;
    public final JsonTypeAdapter elementAdapter;

    public AtomicLongAdapter(JsonTypeAdapter jsonTypeAdapter, int i) {
        this.kind = i;
        this.elementAdapter = jsonTypeAdapter;
    }

    @Override
    public final Object read(JsonStreamReader reader) {
        switch (this.kind) {
            case 0:
                // The element adapter must not return null here, because unboxing a null throws
                // NullPointerException.
                return new AtomicLong(((Number) this.elementAdapter.read(reader)).longValue());
            case 1:
                // The length is unknown until the array ends, so values are buffered in a list
                // first. An empty JSON array gives a length-0 AtomicLongArray.
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.elementAdapter.read(reader)).longValue()));
                }
                reader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            default:
                // Token 9 is a JSON null.
                if (reader.peekToken() == 9) {
                    reader.nextNull();
                    return null;
                }
                return this.elementAdapter.read(reader);
        }
    }

    @Override
    public final void write(JsonStreamWriter writer, Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be non-null for kinds 0 and 1, because neither has a null branch.
                this.elementAdapter.write(writer, Long.valueOf(((AtomicLong) obj).get()));
                return;
            case 1:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                writer.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    this.elementAdapter.write(writer, Long.valueOf(atomicLongArray.get(i)));
                }
                writer.endArray();
                return;
            default:
                // Only this kind writes a null without consulting the element adapter.
                if (obj == null) {
                    writer.nullValue();
                    return;
                } else {
                    this.elementAdapter.write(writer, obj);
                    return;
                }
        }
    }
}
