package jsonadapter;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Base type for converters that read one value from a JSON stream and write one value back.
 * As a Gson TypeAdapter it also registers on a GsonBuilder: a value Gson hands over with its own
 * reader or writer goes through the JSON text of that value.
 */
public abstract class JsonTypeAdapter extends TypeAdapter<Object> {
    public abstract Object read(JsonStreamReader reader);

    public abstract void write(JsonStreamWriter writer, Object obj);

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A stream writer of this package is written to directly, without the text round trip.
        if (out instanceof JsonStreamWriter) {
            write((JsonStreamWriter) out, value);
            return;
        }
        // Other writers receive the JSON text written to a string, inserted raw with jsonValue.
        StringWriter text = new StringWriter();
        write(new JsonStreamWriter(text), value);
        out.jsonValue(text.toString());
    }

    @Override
    public Object read(JsonReader in) {
        if (in instanceof JsonStreamReader) {
            return read((JsonStreamReader) in);
        }
        // The value is parsed into a tree and printed back, so the given reader moves past exactly
        // one value.
        return read(new JsonStreamReader(new StringReader(JsonParser.parseReader(in).toString())));
    }
}
