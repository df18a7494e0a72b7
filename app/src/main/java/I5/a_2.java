package I5;

import static jsonstream.JsonStreamReader.rethrow;
import java.io.Reader;

import jsonstream.JsonStreamReader;

/**
 * Gson's JsonReader under its shortened name: q0 is peek (ordinal plus one), e0 nextNull, o0
 * nextString.
 */
public class a_2 extends JsonStreamReader {

    public a_2(Reader in) {
        super(in);
    }

    public final int q0() {
        return peekToken();
    }

    public final void e0() {
        nextNull();
    }

    public final String o0() {
        return nextString();
    }

    /** beginObject */
    public final void b() {
        try {
            beginObject();
        } catch (java.io.IOException e) {
            throw rethrow(e);
        }
    }

    /** hasNext */
    public final boolean y() {
        return hasNext();
    }

    /** nextName */
    public final String Z() {
        try {
            return nextName();
        } catch (java.io.IOException e) {
            throw rethrow(e);
        }
    }

    /** endObject */
    public final void l() {
        try {
            endObject();
        } catch (java.io.IOException e) {
            throw rethrow(e);
        }
    }
}
