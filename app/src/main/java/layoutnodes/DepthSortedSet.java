package layoutnodes;


/**
 * Compose's DepthSortedSet: the layout nodes marked for a pass, in {@code nodes}. Compose's
 * DepthSortedSetsForDifferentPasses keeps two of them.
 */
public class DepthSortedSet {
    public final NodeQueue nodes;

    public DepthSortedSet(int initialCapacity) {
        this.nodes = new NodeQueue(initialCapacity);
    }

    public void mark(LayoutNode node) {
        // Nodes go straight into the queue; no depth is read here.
        nodes.add(node);
    }

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }
}
