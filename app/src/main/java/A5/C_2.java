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
    public abstract Object a(I5.a_2 reader);

    public abstract void b(I5.b_2 writer, Object value);

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (out instanceof I5.b_2) {
            b((I5.b_2) out, value);
            return;
        }
        StringWriter text = new StringWriter();
        b(new I5.b_2(text), value);
        out.jsonValue(text.toString());
    }

    @Override
    public Object read(JsonReader in) {
        if (in instanceof I5.a_2) {
            return a((I5.a_2) in);
        }
        return a(new I5.a_2(new StringReader(JsonParser.parseReader(in).toString())));
    }
}
