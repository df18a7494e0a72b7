package jsonadapter;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;

// Field kind selects the behaviour: 0 delegates by runtime type, 1 maps enum constants to their names
public final class RuntimeTypeOrEnumAdapter extends jsonadapter.JsonTypeAdapter {
    /**
     * 0 or 1, set by the constructor used; what first, second and third hold depends on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Runtime-type mode: first is the gson instance, second the adapter for the declared type, third the
     * declared type itself.
     */
    public RuntimeTypeOrEnumAdapter(jsonadapter.Gson gson, jsonadapter.JsonTypeAdapter delegate, Type type) {
        kind = 0;
        this.first = gson;
        this.second = delegate;
        this.third = type;
    }

    /**
     * Enum mode: first maps serialized name or alternate to constant, second maps toString() to constant, third
     * maps constant back to its serialized name.
     */
    public RuntimeTypeOrEnumAdapter(Class classOfT) {
        kind = 1;
        first = new HashMap<>();
        this.second = new HashMap<>();
        third = new HashMap<>();
        // doPrivileged runs the lookup, which also makes the fields accessible to field.get below.
        try {
            // Look through the class's fields to fetch the enum constants and their names
            for (Field field : (Field[]) AccessController.doPrivileged(new EnumConstantFields(classOfT))) {
                // Static enum fields are read with a null receiver; an inaccessible field surfaces
                // as an AssertionError below.
                Enum constant = (Enum) field.get(null);
                // name() is the serialized name unless an annotation replaces it.
                String name = constant.name();
                String toStringValue = constant.toString();
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    // An annotation replaces the constant's own name, so name() is then not
                    // accepted on read unless it also equals toString().
                    name = annotation.value();
                    // Alternates only widen reading; writing always uses the annotation value.
                    // Under a shared key, the constant put last wins.
                    for (String alternate : annotation.alternate()) {
                        ((HashMap) first).put(alternate, constant);
                    }
                }
                ((HashMap) first).put(name, constant);
                ((HashMap) this.second).put(toStringValue, constant);
                ((HashMap) third).put(constant, name);
            }
        } catch (IllegalAccessException e) {
            // The constructor declares no checked exceptions, so an access failure becomes an
            // AssertionError that keeps its cause.
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object read(jsonstream.JsonStreamReader reader) {
        switch (kind) {
            case 0:
                // Reading uses the declared type's adapter only; there is no value yet whose
                // runtime type could be looked at.
                return ((jsonadapter.JsonTypeAdapter) second).read(reader);
            default:
                {
                    Enum constant;
                    // 9 marks a JSON null
                    if (reader.peekToken() == 9) {
                        reader.nextNull();
                        constant = null;
                    } else {
                        // Example: with @SerializedName("red") on RED and a toString of "Red",
                        // both "red" and "Red" read as RED, but "RED" gives null.
                        String value = reader.nextString();
                        Enum byName = (Enum) ((HashMap) first).get(value);
                        // Lookup by serialized name first, then by toString(); an unknown string
                        // returns null.
                        constant = byName == null ? (Enum) ((HashMap) second).get(value) : byName;
                    }
                    return constant;
                }
        }
    }

    @Override
    public final void write(jsonstream.JsonStreamWriter writer, Object value) {
        switch (kind) {
            case 0:
                {
                    Type declaredType = (Type) this.third;
                    Type runtimeType;
                    // Only a plain class or type variable is refined to the runtime class;
                    // parameterized or array types keep the declared type, as does a null value.
                    if (value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
                        // Example: a declared type Object with the value "x" gives String, so
                        // String's adapter is looked up.
                        runtimeType = value.getClass();
                    } else {
                        runtimeType = declaredType;
                    }
                    jsonadapter.JsonTypeAdapter chosen = (jsonadapter.JsonTypeAdapter) this.second;
                    // A value of exactly the declared class keeps the declared adapter, with no
                    // lookup.
                    if (runtimeType != declaredType) {
                        // Looked up on every write of a value whose class differs; nothing is
                        // cached here.
                        jsonadapter.JsonTypeAdapter runtimeAdapter = ((jsonadapter.Gson) first).getAdapter(TypeToken.get(runtimeType));
                        // A runtime adapter of type ReflectiveAdapter is used only when the declared adapter,
                        // after unwrapping, is also ReflectiveAdapter; otherwise the declared adapter stays in
                        // place.
                        if (runtimeAdapter instanceof ReflectiveAdapter) {
                            // Unwrap delegating adapters before deciding which one to keep
                            jsonadapter.JsonTypeAdapter delegate;
                            jsonadapter.JsonTypeAdapter next;
                            for (delegate = chosen; delegate instanceof DelegatingAdapter; delegate = next) {
                                next = ((DelegatingAdapter) delegate).getSerializationDelegate();
                                // Stops when a wrapper returns itself, which would otherwise loop
                                // forever.
                                if (next == delegate) {
                                    break;
                                }
                            }
                            // Example: declared Animal with a custom adapter and a Dog value
                            // handled reflectively: the custom adapter stays and is not bypassed.
                            if (delegate instanceof ReflectiveAdapter) {
                                chosen = runtimeAdapter;
                            }
                        } else {
                            // A runtime adapter that is not reflective, such as a registered one,
                            // always wins.
                            chosen = runtimeAdapter;
                        }
                    }
                    chosen.write(writer, value);
                    return;
                }
            default:
                {
                    // A value that is not an Enum fails this cast with ClassCastException.
                    Enum constant = (Enum) value;
                    // Null writes a JSON null; a constant is written under the name recorded in third,
                    // including any annotation override.
                    writer.value(constant == null ? null : (String) ((HashMap) this.third).get(constant));
                    return;
                }
        }
    }
}
