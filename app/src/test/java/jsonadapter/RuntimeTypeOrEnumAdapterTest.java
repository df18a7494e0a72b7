package jsonadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

public class RuntimeTypeOrEnumAdapterTest {

    enum Level {
        /**
         * UP is read from its serialized name or either alternate, and is written as "up".
         */
        @SerializedName(value = "up", alternate = {"raised", "high"}) UP,
        /**
         * DOWN matches both its constant name and its toString text.
         */
        DOWN {
            @Override
            public String toString() {
                return "lowered";
            }
        },
        FLAT
    }

    static class Shape {
        int sides = 3;
    }

    static class Square extends Shape {
        int edge = 2;
    }

    private static Object read(JsonTypeAdapter adapter, String json) {
        return adapter.read(new jsonstream.JsonStreamReader(new StringReader(json)));
    }

    private static String write(JsonTypeAdapter adapter, Object value) {
        StringWriter out = new StringWriter();
        adapter.write(new jsonstream.JsonStreamWriter(out), value);
        return out.toString();
    }

    @Test
    public void enumsAreReadBySerializedNameAlternateOrToStringAndWrittenBySerializedName() {
        RuntimeTypeOrEnumAdapter adapter = new RuntimeTypeOrEnumAdapter(Level.class);
        assertSame(Level.UP, read(adapter, "\"up\""));
        assertSame(Level.UP, read(adapter, "\"high\""));
        assertSame(Level.DOWN, read(adapter, "\"DOWN\""));
        assertSame(Level.DOWN, read(adapter, "\"lowered\""));
        // An unknown name reads as null instead of throwing.
        assertNull(read(adapter, "\"sideways\""));
        assertNull(read(adapter, "null"));
        assertEquals("\"up\"", write(adapter, Level.UP));
        // A constant without @SerializedName is written by its name.
        assertEquals("\"FLAT\"", write(adapter, Level.FLAT));
        assertEquals("null", write(adapter, null));
    }

    @Test
    public void runtimeTypeAdapterWritesWithTheRuntimeClassAdapter() {
        Gson gson = new Gson();
        JsonTypeAdapter shapes = gson.getAdapter(TypeToken.get(Shape.class));
        RuntimeTypeOrEnumAdapter wrapper = new RuntimeTypeOrEnumAdapter(gson, shapes, Shape.class);
        // Written through the runtime class, a Square includes edge, and its fields come before
        // the inherited ones.
        assertEquals("{\"edge\":2,\"sides\":3}", write(wrapper, new Square()));
        assertEquals("{\"sides\":3}", write(wrapper, new Shape()));
        // Reading uses the declared type, so edge in the input is ignored.
        assertEquals(3, ((Shape) read(wrapper, "{\"sides\":3,\"edge\":9}")).sides);

        // A declared adapter of the program's own is kept over a reflective runtime adapter.
        JsonTypeAdapter own = new JsonTypeAdapter() {
            @Override
            public Object read(jsonstream.JsonStreamReader reader) {
                return null;
            }

            @Override
            public void write(jsonstream.JsonStreamWriter writer, Object value) {
                writer.value("own");
            }
        };
        assertEquals("\"own\"", write(new RuntimeTypeOrEnumAdapter(gson, own, Shape.class), new Square()));

        // A runtime adapter that is not reflective always wins.
        RuntimeTypeOrEnumAdapter objects = new RuntimeTypeOrEnumAdapter(gson, gson.getAdapter(TypeToken.get(Object.class)), Object.class);
        assertEquals("\"text\"", write(objects, "text"));
        // Null is written as JSON null whatever the runtime adapter is.
        assertEquals("null", write(objects, null));
    }
}
