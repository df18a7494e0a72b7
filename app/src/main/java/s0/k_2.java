package s0;

/**
 * The tree's name for Compose's DelegatableNode.
 */
public interface k_2 {
}
