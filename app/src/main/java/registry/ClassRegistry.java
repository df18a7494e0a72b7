package registry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the classes that announced themselves when they were first loaded. */
public final class ClassRegistry {
    private static final Set<Class<?>> REGISTERED = Collections.synchronizedSet(new LinkedHashSet<>());

    private ClassRegistry() {
    }

    public static void register(Class<?> type) {
        REGISTERED.add(type);
    }

    public static boolean isRegistered(Class<?> type) {
        return REGISTERED.contains(type);
    }
}
