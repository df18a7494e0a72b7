package layoutnodes;

import java.util.LinkedHashSet;

import s0.B_2;

/**
 * The layout nodes waiting in one of Compose's DepthSortedSets, each once, in the order they came
 * (the tree's layout node has no depth to sort by).
 */
public class NodeQueue extends LinkedHashSet<B_2> {
    public NodeQueue(int initialCapacity) {
        super(initialCapacity);
    }
}
