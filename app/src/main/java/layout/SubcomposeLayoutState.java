package layout;

import java.util.LinkedHashMap;
import java.util.Map;

import layoutnodes.LayoutNode;

/**
 * Compose ui's SubcomposeLayoutState: {@link #getState()} gives its
 * LayoutNodeSubcompositionsState.
 */
public class SubcomposeLayoutState {
    private final LayoutNodeSubcompositionsState state;

    public SubcomposeLayoutState(LayoutNode root) {
        // One state is built per instance, and getState always returns that same object.
        this.state = new LayoutNodeSubcompositionsState(root);
    }

    public LayoutNodeSubcompositionsState getState() {
        return state;
    }

    /**
     * The subcompositions of a layout node: its root, the child count last marked reusable, and
     * the state of each subcomposed node.
     */
    public static final class LayoutNodeSubcompositionsState {
        public final LayoutNode root;
        /**
         * Starts at 0.
         */
        public int reusableCount;
        /**
         * A LinkedHashMap, so iteration visits nodes in the order they were first added.
         */
        public final Map<Object, SubcomposeNodeState> nodeToNodeState = new LinkedHashMap<>();

        public LayoutNodeSubcompositionsState(LayoutNode root) {
            this.root = root;
        }
    }
}
