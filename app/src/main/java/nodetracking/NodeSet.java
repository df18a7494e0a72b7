package nodetracking;

import layoutnodes.NodeQueue;

import layoutnodes.LayoutNode;

/**
 * Compose's DepthSortedSet, as RealtimeTagDao's node-tracking role (DepthSortedSetsForDifferentPasses,
 * kind 12) keeps two of them: the layout nodes marked for a pass, in {@code nodes}.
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
