package jsonreflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's {@link TypeToken} under the name the tree calls: an anonymous subclass captures its type argument.
 * (Gson only accepts direct subclasses of its own class, so this one hands the captured type on.)
 */
public abstract class TypeTokenBase<T> {
    private final Type type;

    protected TypeTokenBase() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }

    public static TypeToken<?> get(Type type) {
        return TypeToken.get(type);
    }
}
