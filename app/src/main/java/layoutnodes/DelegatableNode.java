package layoutnodes;

/**
 * Compose's DelegatableNode, a node that is or hands its work to a modifier node.
 */
public interface DelegatableNode {
}
