package composition;

import node.NodeSetter;

import runtime.Composer;

/**
 * Outlined parts of Compose's {@code Layout}: the composite key hash update, a local read, and
 * Compose's {@code throwIllegalStateException}.
 */
public final class CompositionSupport {
    private CompositionSupport() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, int value, NodeSetter setter) {
        composer.real.updateRememberedValue(keyHash);
        composer.real.apply(value, setter.block);
    }

    public static Object readLocal(Object value) {
        return value;
    }

    public static void throwIllegalState(String message) {
        // Always throws and never returns.
        throw new IllegalStateException(message);
    }
}
