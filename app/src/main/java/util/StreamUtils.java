package util;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Static helpers that the tree calls under this name.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static Class toJavaClass(KClass type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
