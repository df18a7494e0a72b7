package H5;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's TypeToken under its shortened name. A subclass captures its type argument; get makes one
 * for a given type.
 */
public class a_2<T> {
    public final TypeToken<?> token;

    protected a_2() {
        this.token = TypeToken.get(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    private a_2(TypeToken<?> token) {
        this.token = token;
    }

    public static a_2 get(Type type) {
        return new a_2(TypeToken.get(type));
    }

    public final Type getType() {
        return token.getType();
    }
}
