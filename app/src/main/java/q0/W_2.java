package q0;

import java.util.LinkedHashMap;
import java.util.Map;

import s0.B_2;

/**
 * Compose ui's SubcomposeLayoutState as the tree names it: {@code a()} gives its
 * LayoutNodeSubcompositionsState ({@code a} the root, {@code x} the child count last recorded,
 * {@code f} the node states by slot).
 */
public class W_2 {
    private final State state;

    public W_2(B_2 root) {
        this.state = new State(root);
    }

    public State a() {
        return state;
    }

    public static final class State {
        public final B_2 a;
        public int x;
        public final Map<Object, v_2> f = new LinkedHashMap<>();

        public State(B_2 root) {
            this.a = root;
        }
    }
}
