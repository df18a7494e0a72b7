package q0;

import java.util.LinkedHashMap;
import java.util.Map;

import layoutnodes.LayoutNode;

/**
 * Compose ui's SubcomposeLayoutState as the tree names it: {@code a()} gives its
 * LayoutNodeSubcompositionsState ({@code a} the root, {@code x} the child count last recorded,
 * {@code f} the node states by slot).
 */
public class W_2 {
    private final State state;

    public W_2(LayoutNode root) {
        this.state = new State(root);
    }

    public State a() {
        return state;
    }

    public static final class State {
        public final LayoutNode a;
        public int x;
        public final Map<Object, v_2> f = new LinkedHashMap<>();

        public State(LayoutNode root) {
            this.a = root;
        }
    }
}
