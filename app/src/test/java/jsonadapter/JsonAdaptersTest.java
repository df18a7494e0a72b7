package jsonadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.gson.stream.MalformedJsonException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import org.junit.Test;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

public class JsonAdaptersTest {

    private static JsonStreamReader reader(String json) {
        return new JsonStreamReader(new StringReader(json));
    }

    private static String write(JsonTypeAdapter adapter, Object value) {
        StringWriter out = new StringWriter();
        adapter.write(new JsonStreamWriter(out), value);
        return out.toString();
    }

    @Test
    public void atomicLongsGoThroughTheLongAdapterAsStrings() {
        // The atomic form reads a quoted number and always writes the value back as a string.
        JsonTypeAdapter atomic = new AtomicLongAdapter(new LongAdapter(), 0);
        assertEquals(42L, ((AtomicLong) atomic.read(reader("\"42\""))).get());
        assertEquals("\"42\"", write(atomic, new AtomicLong(42)));

        JsonTypeAdapter array = new AtomicLongAdapter(new LongAdapter(), 1);
        // Elements may be numbers or strings. Writing turns every element into a string.
        AtomicLongArray values = (AtomicLongArray) array.read(reader("[1,\"2\",3]"));
        assertEquals("[1, 2, 3]", values.toString());
        assertEquals("[\"1\",\"2\",\"3\"]", write(array, values));
        assertEquals(0, ((AtomicLongArray) array.read(reader("[]"))).length());

        // Wrapped this way, null is read and written as JSON null. A bare number like 7 is
        // accepted as well.
        JsonTypeAdapter nullSafe = new AtomicLongAdapter(atomic, 2);
        assertNull(nullSafe.read(reader("null")));
        assertEquals("null", write(nullSafe, null));
        assertEquals(7L, ((AtomicLong) nullSafe.read(reader("7"))).get());
    }

    @Test
    public void longIsReadFromNumberOrStringAndWrittenAsString() {
        LongAdapter adapter = new LongAdapter();
        assertEquals(5L, adapter.read(reader("5")));
        assertEquals(5L, adapter.read(reader("\"5\"")));
        assertNull(adapter.read(reader("null")));
        assertEquals("\"12\"", write(adapter, 12));
        assertEquals("null", write(adapter, null));
    }

    @Test
    public void floatingPointRefusesNonFiniteValuesUnlessTheReaderAllowsThem() {
        FloatingPointAdapter doubles = new FloatingPointAdapter(0);
        FloatingPointAdapter floats = new FloatingPointAdapter(1);
        assertEquals(2.5, doubles.read(reader("2.5")));
        assertEquals("2.5", write(doubles, 2.5));
        assertEquals("1.5", write(floats, 1.5d));
        // 1e40 is beyond float range and reads as positive infinity, though writing infinity is
        // refused.
        assertEquals(Float.POSITIVE_INFINITY, floats.read(reader("1e40")));
        assertNull(floats.read(reader("null")));

        // Non-finite values are refused on write with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> write(doubles, Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> write(floats, Float.NEGATIVE_INFINITY));
        // A strict reader rejects "NaN"; the lenient one below reads it as Double.NaN.
        assertThrows(MalformedJsonException.class, () -> doubles.read(reader("\"NaN\"")));
        JsonStreamReader lenient = reader("\"NaN\"");
        lenient.setLenient(true);
        assertEquals(Double.NaN, (Double) doubles.read(lenient), 0);

        // This adapter skips the whole value, nested object included, and returns null, leaving
        // the reader at 4.
        FloatingPointAdapter skipping = new FloatingPointAdapter(2);
        JsonStreamReader both = reader("[{\"a\":[1]},4]");
        both.beginArray();
        assertNull(skipping.read(both));
        assertEquals(4.0, doubles.read(both));
        assertEquals("AnonymousOrNonStaticLocalClassAdapter", skipping.toString());
    }

    @Test
    public void deferredAdapterFailsUntilItsDelegateIsSet() {
        DeferredAdapter deferred = new DeferredAdapter();
        // Reads, writes and asking for the delegate all throw until delegate is set.
        assertThrows(IllegalStateException.class, () -> deferred.read(reader("1")));
        assertThrows(IllegalStateException.class, () -> write(deferred, 1L));
        assertThrows(IllegalStateException.class, deferred::getSerializationDelegate);

        LongAdapter delegate = new LongAdapter();
        deferred.delegate = delegate;
        assertEquals(1L, deferred.read(reader("1")));
        assertEquals("\"1\"", write(deferred, 1L));
        assertSame(delegate, deferred.getSerializationDelegate());
    }
}
