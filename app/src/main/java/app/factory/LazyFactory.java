package app.factory;

/**
 * androidx.core's DebugUtils.buildShortClassTag: appends "SimpleName{identity hash}" for an
 * object, or "null".
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void appendTag(Object object, StringBuilder sb) {
        if (object == null) {
            sb.append("null");
            return;
        }
        String name = object.getClass().getSimpleName();
        if (name.isEmpty()) {
            name = object.getClass().getName();
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        sb.append(name);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(object)));
    }
}
