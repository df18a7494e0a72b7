package semantics;

/** Compose's SemanticsPropertyKey: a named semantics property. */
public final class SemanticsKey {
    /**
     * There is no equals or hashCode, so a map lookup matches only this same key instance.
     */
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
