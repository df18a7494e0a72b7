package jsonadapter;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

public final class LongAdapter extends JsonTypeAdapter {
    // Token 9 is a JSON null.
    @Override
    public final Object read(JsonStreamReader reader) {
        // The null check comes first, since nextLong cannot read a null token.
        if (reader.peekToken() == 9) {
            reader.nextNull();
            return null;
        }
        return Long.valueOf(reader.nextLong());
    }

    @Override
    public final void write(JsonStreamWriter writer, Object obj) {
        // Any value that is not a Number fails this cast with ClassCastException.
        Number number = (Number) obj;
        if (number == null) {
            writer.nullValue();
        } else {
            // Writes number.toString(), so any Number subtype is emitted as its own decimal text.
            writer.value(number.toString());
        }
    }
}
