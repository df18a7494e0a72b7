package I5;

import java.io.Writer;

import jsonstream.JsonStreamWriter;

/**
 * Gson's JsonWriter under its shortened name: n0 writes a string value (null writes a JSON null).
 */
public class b_2 extends JsonStreamWriter {

    public b_2(Writer out) {
        super(out);
    }

    public final void n0(String value) {
        writeText(value);
    }
}
