/*
 * Converts DataRequestType values to and from JSON shaped as one member whose key is a concrete
 * class's simple name, for six concrete types. write takes the key from the runtime class and
 * embeds Gson's serialization of the object as the value. read takes the first member's name, maps
 * it back through classForSimpleName, and lets Gson rebuild that class from the value. Because the
 * key is the class simple name, renaming any of these classes changes its key, and anything
 * written under the old name would then read back as null.
 */
package app.history;

import jsonadapter.JsonTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes a DataRequestType as a JSON object whose single key is the concrete class's
 * simple name.
 */
public final class DataRequestTypeAdapter extends JsonTypeAdapter {
    /**
     * Returns null for any name outside the six listed classes. read then skips that value and
     * yields null.
     */
    public static Class classForSimpleName(String name) {
        if (name.equals(LogcatRequest.class.getSimpleName())) {
            return LogcatRequest.class;
        }
        if (name.equals(TimestampRequest.class.getSimpleName())) {
            return TimestampRequest.class;
        }
        if (name.equals(DelayRequest.class.getSimpleName())) {
            return DelayRequest.class;
        }
        if (name.equals(BugreportzRequest.class.getSimpleName())) {
            return BugreportzRequest.class;
        }
        if (name.equals(DispatcherHolder.class.getSimpleName())) {
            return DispatcherHolder.class;
        }
        if (name.equals(ScriptRequest.class.getSimpleName())) {
            return ScriptRequest.class;
        }
        return null;
    }

    // A request is stored as an object with a single member: its simple class name mapped to its body
    @Override
    public final Object read(jsonstream.JsonStreamReader jsonReader) {
        // Stays null unless a known type's body parses. So an empty object, a first token for
        // which peekToken does not return 5, an unknown name, or a failure all give null.
        DataRequestType request = null;
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        try {
            jsonReader.beginObject();
            if (jsonReader.hasNext() && jsonReader.peekToken() == 5) {
                String typeName = jsonReader.nextName();
                Intrinsics.checkNotNull(typeName);
                Class requestClass = classForSimpleName(typeName);
                if (requestClass != null) {
                    request = (DataRequestType) new Gson().fromJson(jsonReader, TypeToken.get((Type) requestClass));
                } else {
                    // An unknown type's body is skipped so the object still closes.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return request;
        } catch (Exception ignored) {
            return request;
        }
    }

    @Override
    public final void write(jsonstream.JsonStreamWriter writer, Object value) {
        DataRequestType request = (DataRequestType) value;
        Intrinsics.checkNotNullParameter(writer, "out");
        Intrinsics.checkNotNullParameter(request, "value");
        writer.beginObject();
        String name;
        // Every branch computes the same getSimpleName key. What matters is the set of accepted
        // classes, which must match classForSimpleName for written values to read back.
        if (request instanceof LogcatRequest) {
            name = request.getClass().getSimpleName();
        } else if (request instanceof TimestampRequest) {
            name = request.getClass().getSimpleName();
        } else if (request instanceof DelayRequest) {
            name = request.getClass().getSimpleName();
        } else if (request instanceof BugreportzRequest) {
            name = request.getClass().getSimpleName();
        } else if (request instanceof DispatcherHolder) {
            name = request.getClass().getSimpleName();
        } else {
            // DataRequestType subclasses not listed here are rejected rather than written under a key
            // the reader cannot map back.
            if (!(request instanceof ScriptRequest)) {
                throw new NoWhenBranchMatchedException();
            }
            name = request.getClass().getSimpleName();
        }
        writer.name(name);
        // The body is Gson's serialization of the concrete object, embedded as raw JSON under the
        // key. read can then parse it again with the class that classForSimpleName returns.
        if (writer.jsonValue(new Gson().toJson(request)) == null) {
            writer.nullValue();
        }
        writer.endObject();
    }
}
