package jsonadapter;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;

// Field a selects the behaviour: 0 delegates by runtime type, 1 maps enum constants to their names
public final class RuntimeTypeOrEnumAdapter extends jsonadapter.JsonTypeAdapter {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Runtime-type mode: b is the gson instance, c the adapter for the declared type, d the
     * declared type itself.
     */
    public RuntimeTypeOrEnumAdapter(jsonadapter.Gson gson, jsonadapter.JsonTypeAdapter delegate, Type type) {
        a = 0;
        this.b = gson;
        this.c = delegate;
        this.d = type;
    }

    /**
     * Enum mode: b maps serialized name or alternate to constant, c maps toString() to constant, d
     * maps constant back to its serialized name.
     */
    public RuntimeTypeOrEnumAdapter(Class classOfT) {
        a = 1;
        b = new HashMap<>();
        this.c = new HashMap<>();
        d = new HashMap<>();
        try {
            // Look through the class's fields to fetch the enum constants and their names
            for (Field field : (Field[]) AccessController.doPrivileged(new EnumConstantFields(classOfT))) {
                // Static enum fields are read with a null receiver; an inaccessible field surfaces
                // as an AssertionError below.
                Enum constant = (Enum) field.get(null);
                String name = constant.name();
                String toStringValue = constant.toString();
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    // An annotation replaces the constant's own name, so name() is then not
                    // accepted on read unless it also equals toString().
                    name = annotation.value();
                    for (String alternate : annotation.alternate()) {
                        ((HashMap) b).put(alternate, constant);
                    }
                }
                ((HashMap) b).put(name, constant);
                ((HashMap) this.c).put(toStringValue, constant);
                ((HashMap) d).put(constant, name);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object read(jsonstream.JsonStreamReader reader) {
        switch (a) {
            case 0:
                return ((jsonadapter.JsonTypeAdapter) c).read(reader);
            default:
                {
                    Enum constant;
                    // 9 marks a JSON null
                    if (reader.peekToken() == 9) {
                        reader.nextNull();
                        constant = null;
                    } else {
                        String value = reader.nextString();
                        Enum byName = (Enum) ((HashMap) b).get(value);
                        // Lookup by serialized name first, then by toString(); an unknown string
                        // returns null.
                        constant = byName == null ? (Enum) ((HashMap) c).get(value) : byName;
                    }
                    return constant;
                }
        }
    }

    @Override
    public final void write(jsonstream.JsonStreamWriter writer, Object value) {
        switch (a) {
            case 0:
                {
                    Type declaredType = (Type) this.d;
                    Type runtimeType;
                    // Only a plain class or type variable is refined to the runtime class;
                    // parameterized or array types keep the declared type, as does a null value.
                    if (value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
                        runtimeType = value.getClass();
                    } else {
                        runtimeType = declaredType;
                    }
                    jsonadapter.JsonTypeAdapter chosen = (jsonadapter.JsonTypeAdapter) this.c;
                    if (runtimeType != declaredType) {
                        jsonadapter.JsonTypeAdapter runtimeAdapter = ((jsonadapter.Gson) b).getAdapter(TypeToken.get(runtimeType));
                        // A runtime adapter of type ReflectiveAdapter is used only when the declared adapter,
                        // after unwrapping, is also ReflectiveAdapter; otherwise the declared adapter stays in
                        // place.
                        if (runtimeAdapter instanceof ReflectiveAdapter) {
                            // Unwrap delegating adapters before deciding which one to keep
                            jsonadapter.JsonTypeAdapter delegate;
                            jsonadapter.JsonTypeAdapter next;
                            for (delegate = chosen; delegate instanceof DelegatingAdapter; delegate = next) {
                                next = ((DelegatingAdapter) delegate).getDelegate();
                                // Stops when a wrapper returns itself, which would otherwise loop
                                // forever.
                                if (next == delegate) {
                                    break;
                                }
                            }
                            if (delegate instanceof ReflectiveAdapter) {
                                chosen = runtimeAdapter;
                            }
                        } else {
                            chosen = runtimeAdapter;
                        }
                    }
                    chosen.write(writer, value);
                    return;
                }
            default:
                {
                    Enum constant = (Enum) value;
                    // Null writes a JSON null; a constant is written under the name recorded in d,
                    // including any annotation override.
                    writer.value(constant == null ? null : (String) ((HashMap) this.d).get(constant));
                    return;
                }
        }
    }
}
