package modifiers;

import java.util.Set;

import runtime.MutableVector;
import layoutnodes.BackwardsCompatNode;
import layoutnodes.ModifierNode;

/**
 * Compose ui's ModifierLocalManager: the modifier nodes inserted and the layout nodes removed since
 * the last update, each with its key, and whether an update pass is scheduled.
 */
public class ModifierLocalManager {
    public final MutableVector inserted = new MutableVector();
    public final MutableVector insertedLocal = new MutableVector();
    public final MutableVector removed = new MutableVector();
    public final MutableVector removedLocal = new MutableVector();
    public boolean invalidated;

    /**
     * invalidateConsumersOfNodeForKey: walks the attached chain below the node and adds each compat
     * node that reads the key, up to one that provides the key again.
     */
    public static void invalidateConsumersOfNodeForKey(ModifierNode node, ModifierLocal key, Set<BackwardsCompatNode> invalidated) {
        // The walk stops at the first detached node, so nothing below it is checked, even if it is
        // attached.
        for (ModifierNode child = node.child; child != null && child.isAttached; child = child.child) {
            if (child instanceof BackwardsCompatNode) {
                BackwardsCompatNode compat = (BackwardsCompatNode) child;
                // A compat node that both reads and provides the key is added before the walk
                // stops. Nodes below it read its value instead.
                if (compat.readValues.contains(key)) {
                    invalidated.add(compat);
                }
                if (compat.providedValues.contains(key)) {
                    return;
                }
            }
        }
    }
}
