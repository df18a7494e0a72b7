package Q6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds Kotlin's shared empty list under the name the models use.
 */
public final class SyncManager {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private SyncManager() {
    }
}
