package layoutnodes;

/**
 * Compose's DelegatingNode, a modifier node that hands its work to other nodes: {@code delegate}
 * is the first of them.
 */
public class DelegatingNode extends ModifierNode {
    /**
     * Only the first delegate is held; null when there is none.
     */
    public ModifierNode delegate;
}
