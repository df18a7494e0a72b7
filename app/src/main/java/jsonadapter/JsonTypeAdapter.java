package jsonadapter;

import jsonstream.JsonStreamReader;
import jsonstream.JsonStreamWriter;

/**
 * Base type for converters that read one value from a JSON stream and write one value back.
 */
public abstract class JsonTypeAdapter {
    public abstract Object read(JsonStreamReader reader);

    public abstract void write(JsonStreamWriter writer, Object obj);
}
