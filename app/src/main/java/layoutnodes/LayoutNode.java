package layoutnodes;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's LayoutNode: its child layout nodes, its modifier node chain and the flags its
 * invalidations set.
 */
public class LayoutNode {
    /**
     * Kept in order. The walk in ModifierNodes pushes them last first.
     */
    public final List<LayoutNode> children = new ArrayList<>();
    public final NodeChain nodes = new NodeChain();
    public final LayoutNodeLayoutDelegate layoutDelegate = new LayoutNodeLayoutDelegate();
    public boolean semanticsInvalidated;
    public boolean drawInvalidated;

    /** The modifier node chain: {@code head} is its first node. */
    public static final class NodeChain {
        public ModifierNode head;
    }

    /** The layout delegate: whether the node waits to be measured. */
    public static final class LayoutNodeLayoutDelegate {
        public boolean measurePending;
    }

    /** The child layout nodes. */
    public List<LayoutNode> getFoldedChildren() {
        // Returns the live list, not a copy, so later changes to children show through.
        return children;
    }

    /** requestRemeasure with its defaults: marks the node for measuring again. */
    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int defaults) {
        // Every call sets measurePending, whatever forceRequest and defaults hold.
        node.layoutDelegate.measurePending = true;
    }
}
