package s0;

/**
 * The tree's name for Compose's Owner, the root that hosts the layout nodes.
 */
public interface f0_2 {
}
