package q0;

/** Compose ui's SubcomposeLayoutState NodeState as the tree names it: {@code d} is forceRecompose. */
public class v_2 {
    public boolean d;
}
