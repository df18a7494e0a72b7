package jsonstream;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JsonReader for the adapters that read without declaring IOException: the calls keep
 * Gson's behaviour, and the IOException they may throw passes on unchanged without being declared.
 * peekToken gives the next token as an int.
 */
public class JsonStreamReader extends JsonReader {

    public JsonStreamReader(Reader in) {
        super(in);
    }

    /**
     * Throws t as it is, checked or not.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is erased, so t is thrown unchanged and checked exceptions escape without a
        // throws clause. The method never returns; callers write "throw rethrow(e)" only so the
        // compiler sees the branch end.
        throw (T) t;
    }

    // The token's ordinal plus one: 9 is a JSON null, 5 a name.
    public int peekToken() {
        try {
            // Values run from 1 for BEGIN_ARRAY to 10 for END_DOCUMENT, in JsonToken's declaration
            // order, so 0 is never returned. Reordering JsonToken's constants would shift every
            // value.
            return peek().ordinal() + 1;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void nextNull() {
        try {
            super.nextNull();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String nextString() {
        try {
            return super.nextString();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public double nextDouble() {
        try {
            return super.nextDouble();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public long nextLong() {
        try {
            return super.nextLong();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void skipValue() {
        try {
            // A nested array or object is skipped whole, down to its matching end.
            super.skipValue();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void beginObject() {
        try {
            super.beginObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String nextName() {
        try {
            return super.nextName();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void endObject() {
        try {
            super.endObject();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void beginArray() {
        try {
            super.beginArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean hasNext() {
        try {
            // False at the end of the current array or object, and at the end of the document.
            return super.hasNext();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void endArray() {
        try {
            super.endArray();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }
}
