package r0;

import java.util.Set;

import runtime.MutableVector;
import layoutnodes.ModifierNode;

/**
 * Compose ui's ModifierLocalManager as the tree names it: {@code b}/{@code c} are the changed
 * modifier nodes and their keys, {@code d}/{@code e} the changed layout nodes and their keys, and
 * {@code f} whether an update pass is scheduled.
 */
public class c_2 {
    public final MutableVector b = new MutableVector();
    public final MutableVector c = new MutableVector();
    public final MutableVector d = new MutableVector();
    public final MutableVector e = new MutableVector();
    public boolean f;

    /**
     * invalidateConsumersOfNodeForKey, as the tree calls it: walks the attached chain below the
     * node and adds each compat node that reads the key, up to one that provides the key again.
     */
    public static void b(ModifierNode node, e_2 key, Set<layoutnodes.BackwardsCompatNode> invalidated) {
        for (ModifierNode child = node.child; child != null && child.isAttached; child = child.child) {
            if (child instanceof layoutnodes.BackwardsCompatNode) {
                layoutnodes.BackwardsCompatNode compat = (layoutnodes.BackwardsCompatNode) child;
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
