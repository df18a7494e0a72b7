package modifiers;

import kotlin.jvm.functions.Function0;

/**
 * Compose ui's ModifierLocal: a key that modifier nodes provide and read, whose value defaults to
 * what its factory gives.
 */
public final class ModifierLocal {
    public final Function0 defaultFactory;

    /**
     * Keys are compared as instances, so two locals with equal factories are still different keys.
     */
    public ModifierLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
