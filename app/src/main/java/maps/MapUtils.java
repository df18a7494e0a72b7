package maps;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's hashMapOf under the name app/di gives it. */
public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap mapOf(Pair... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
