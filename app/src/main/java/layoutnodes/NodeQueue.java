package layoutnodes;

import java.util.LinkedHashSet;

/**
 * The layout nodes waiting in one of Compose's DepthSortedSets, each once, in the order they came
 * (LayoutNode keeps no depth to sort by).
 */
public class NodeQueue extends LinkedHashSet<LayoutNode> {
    /**
     * The capacity only sizes the backing table at the start; the set still grows past it.
     */
    public NodeQueue(int initialCapacity) {
        super(initialCapacity);
    }
}
