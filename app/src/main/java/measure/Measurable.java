package measure;

/** Compose's Measurable: a child that can be measured under packed constraints. */
public interface Measurable {
    Object getParentData();

    /**
     * Returns the size the child chose within the given constraints.
     */
    Placeable measure(long constraints);
}
