package I;

/** Compose runtime's State as the tree names it. */
public interface a1_2 {
    Object getValue();
}
