package s0;

import java.util.HashSet;

import U.j;

/**
 * The tree's name for Compose's BackwardsCompatNode, the node wrapping a pre-node modifier.
 */
public class c_2 extends j {
    /** Set when the node's modifier-local reads are updated (updateModifierLocalConsumer). */
    public int consumerUpdates;
    /** The modifier locals the wrapped consumer read, and those the wrapped provider provides. */
    public final HashSet<r0.e_2> readValues = new HashSet<>();
    public final HashSet<r0.e_2> providedValues = new HashSet<>();

    /** updateModifierLocalConsumer */
    public void y0() {
        consumerUpdates++;
    }
}
