package objects;

import com.google.gson.internal.ObjectConstructor;

/**
 * Gson's ObjectConstructor under the name the code uses: fail is construct.
 */
public interface InstanceFactory extends ObjectConstructor<Object> {
    Object fail();

    @Override
    default Object construct() {
        return fail();
    }
}
