package layoutnodes;

/**
 * Compose's Modifier.Node, one node of a layout node's modifier chain: {@code node} is the node
 * itself, {@code child} the next node in the chain, {@code kindSet} its kinds and
 * {@code aggregateChildKindSet} the kinds of it and every node after it.
 */
public class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public boolean isAttached;
    /**
     * Null at the end of the chain.
     */
    public ModifierNode child;
    public int kindSet;
    /**
     * Holds kindSet's bits together with those of the following nodes: kindSet 0b01 and a child
     * aggregate of 0b10 give 0b11.
     */
    public int aggregateChildKindSet;
    /** The layout node that owns the chain. */
    public LayoutNode layoutNode;
}
