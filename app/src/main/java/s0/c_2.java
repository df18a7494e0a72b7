package s0;

import U.j;

/**
 * The tree's name for Compose's BackwardsCompatNode, the node wrapping a pre-node modifier.
 */
public class c_2 extends j {
    /** Set when the node's modifier-local reads are updated (updateModifierLocalConsumer). */
    public int consumerUpdates;

    /** updateModifierLocalConsumer */
    public void y0() {
        consumerUpdates++;
    }
}
