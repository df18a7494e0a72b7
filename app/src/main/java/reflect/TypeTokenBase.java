package reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Gson's {@link TypeToken} factory under the name the tree uses. */
public final class TypeTokenBase {
    private TypeTokenBase() {
    }

    public static TypeToken<?> get(Type type) {
        return TypeToken.get(type);
    }
}
