package A5;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Gson's TypeAdapter under its shortened name: a reads one value, b writes one. As the real
 * TypeAdapter (write and read hand on to b and a) it registers on Gson's own GsonBuilder.
 */
public abstract class C_2 extends TypeAdapter<Object> {
    public abstract Object a(jsonstream.JsonStreamReader reader);

    public abstract void b(jsonstream.JsonStreamWriter writer, Object value);

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (out instanceof jsonstream.JsonStreamWriter) {
            b((jsonstream.JsonStreamWriter) out, value);
            return;
        }
        StringWriter text = new StringWriter();
        b(new jsonstream.JsonStreamWriter(text), value);
        out.jsonValue(text.toString());
    }

    @Override
    public Object read(JsonReader in) {
        if (in instanceof jsonstream.JsonStreamReader) {
            return a((jsonstream.JsonStreamReader) in);
        }
        return a(new jsonstream.JsonStreamReader(new StringReader(JsonParser.parseReader(in).toString())));
    }
}
