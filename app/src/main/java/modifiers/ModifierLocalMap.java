package modifiers;

/**
 * Compose ui's ModifierLocalMap, the modifier locals a node provides: {@code contains} tells
 * whether a key is provided, {@code get} reads the provided value.
 */
public abstract class ModifierLocalMap {
    public abstract boolean contains(ModifierLocal key);
    /**
     * get takes no key, so check contains for the wanted key before reading.
     */
    public abstract Object get();
}
