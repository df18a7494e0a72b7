package r0;

import I.MutableVector;
import U.j;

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
     * invalidateConsumersOfNodeForKey, as the tree calls it: without the set to collect into, it
     * can only walk the attached chain from the node.
     */
    public static void b(j node, e_2 key) {
        for (j child = node.f; child != null && child.w; child = child.f) {
            child.d |= child.c_3;
        }
    }
}
