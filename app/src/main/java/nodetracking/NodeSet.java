package nodetracking;

import layoutnodes.NodeQueue;

import layoutnodes.LayoutNode;

/**
 * Compose's DepthSortedSet: the layout nodes marked for a pass, in {@code nodes}. Compose's
 * DepthSortedSetsForDifferentPasses keeps two of them.
 */
public class NodeSet {
    public final NodeQueue nodes;

    public NodeSet(int initialCapacity) {
        this.nodes = new NodeQueue(initialCapacity);
    }

    public void mark(LayoutNode node) {
        nodes.add(node);
    }

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }
}
