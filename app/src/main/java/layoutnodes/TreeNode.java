package layoutnodes;

import s0.B_2;

/** Compose's LayoutNode under the name RealtimeTagDao's node-tracking role uses: the tree's {@link B_2}. */
public class TreeNode extends B_2 {
}
