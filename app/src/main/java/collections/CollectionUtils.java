package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The tree's name for Kotlin's collection functions: {@code take}.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
