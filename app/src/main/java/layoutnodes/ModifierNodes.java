package layoutnodes;

import runtime.MutableVector;

/**
 * Compose ui's helpers over modifier nodes: the invalidations a node asks of its layout node, and
 * the stack steps of a walk down the layout tree.
 */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    /** invalidateSemantics: the semantics of the node's layout node are read again. */
    public static void invalidateSemantics(ModifierNode node) {
        // A detached node, or one without a layout node, changes nothing. The same guard applies
        // to the two invalidations below.
        if (node.isAttached && node.layoutNode != null) {
            node.layoutNode.semanticsInvalidated = true;
        }
    }

    /** invalidateMeasurement: the node's layout node is measured again. */
    public static void invalidateMeasurement(ModifierNode node) {
        if (node.isAttached && node.layoutNode != null) {
            LayoutNode.requestRemeasure(node.layoutNode, false, 7);
        }
    }

    /** invalidateDraw: the node's layout node is drawn again. */
    public static void invalidateDraw(ModifierNode node) {
        if (node.isAttached && node.layoutNode != null) {
            node.layoutNode.drawInvalidated = true;
        }
    }

    /**
     * Pushes the chain heads of the child layout nodes of the node's layout node, last child
     * first, so that the first is taken first.
     */
    public static void addLayoutNodeChildren(MutableVector stack, ModifierNode node) {
        LayoutNode layoutNode = node.layoutNode;
        // A node without a layout node pushes nothing.
        if (layoutNode == null) {
            return;
        }
        // Pushing from the last child leaves the first child on top: children A, B, C push C, B,
        // A, and A is popped first.
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            ModifierNode head = layoutNode.children.get(i).nodes.head;
            // A child with an empty chain is skipped rather than pushed as null.
            if (head != null) {
                stack.add(head);
            }
        }
    }

    /** Pops the last node of a stack that may be null or empty. */
    public static ModifierNode pop(MutableVector stack) {
        // A null or an empty stack gives null instead of throwing.
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        // Takes from the end, so the node pushed last comes out first.
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
