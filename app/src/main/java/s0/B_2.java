package s0;

import U.j;

import java.util.ArrayList;
import java.util.List;

/**
 * The tree's name for Compose's LayoutNode: its child layout nodes and the head of its modifier
 * node chain.
 */
public class B_2 {
    public final List<B_2> children = new ArrayList<>();
    public j head;
    /** The node chain as Compose's NodeChain: {@code f} is its head. */
    public final Chain F = new Chain();
    /** The layout delegate: {@code d} is measurePending. */
    public final Delegate G = new Delegate();
    public boolean semanticsInvalidated;
    public boolean drawInvalidated;

    public static final class Chain {
        public j f;
    }

    public static final class Delegate {
        public boolean d;
    }

    /** The child layout nodes. */
    public List<B_2> p() {
        return children;
    }

    /** requestRemeasure$default: marks the node for measuring again. */
    public static void S(B_2 node, boolean forceRequest, int defaults) {
        node.G.d = true;
    }
}
