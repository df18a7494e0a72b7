package layoutnodes;

import java.util.HashSet;

import modifiers.ModifierLocal;

/**
 * Compose's BackwardsCompatNode, the node wrapping a modifier written before modifier nodes: the
 * modifier locals its consumer read and its provider provides, and how often its reads were
 * updated.
 */
public class BackwardsCompatNode extends ModifierNode {
    public int consumerUpdates;
    /**
     * Hash sets, so a local read or provided twice is held once.
     */
    public final HashSet<ModifierLocal> readValues = new HashSet<>();
    public final HashSet<ModifierLocal> providedValues = new HashSet<>();

    /** Updates the modifier-local reads of the wrapped consumer. */
    public void updateModifierLocalConsumer() {
        // Only counts calls; neither set is touched here.
        consumerUpdates++;
    }
}
