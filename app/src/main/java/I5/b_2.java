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

    /** beginObject */
    public final b_2 h() {
        try {
            beginObject();
        } catch (java.io.IOException e) {
            throw jsonstream.JsonStreamReader.rethrow(e);
        }
        return this;
    }

    /** name */
    public final b_2 x(String name) {
        try {
            name(name);
        } catch (java.io.IOException e) {
            throw jsonstream.JsonStreamReader.rethrow(e);
        }
        return this;
    }

    /** jsonValue: writes the given JSON text as it is */
    public final b_2 o(String value) {
        try {
            jsonValue(value);
        } catch (java.io.IOException e) {
            throw jsonstream.JsonStreamReader.rethrow(e);
        }
        return this;
    }

    /** nullValue */
    public final b_2 z() {
        nullValue();
        return this;
    }

    /** endObject */
    public final b_2 l() {
        try {
            endObject();
        } catch (java.io.IOException e) {
            throw jsonstream.JsonStreamReader.rethrow(e);
        }
        return this;
    }
}
