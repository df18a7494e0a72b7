package app.factory;

import androidx.core.util.DebugUtils;

/**
 * The tree's name for androidx.core's DebugUtils.buildShortClassTag: appends
 * "SimpleName{identity hash" for an object, or "null".
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void appendTag(Object object, StringBuilder sb) {
        DebugUtils.buildShortClassTag(object, sb);
    }
}
