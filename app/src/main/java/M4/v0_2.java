package M4;

import runtime.MutableVector;
import U.j;

import s0.B_2;

/**
 * R8-merged node-walk statics of Compose ui: {@code d} pushes the chain heads of a node's child
 * layout nodes (last child first, so the first is taken first), {@code g} pops a stack that may
 * be null or empty.
 */
public final class v0_2 {
    private v0_2() {
    }

    public static void d(MutableVector stack, j node) {
        B_2 layoutNode = node.e;
        if (layoutNode == null) {
            return;
        }
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            j head = layoutNode.children.get(i).head;
            if (head != null) {
                stack.add(head);
            }
        }
    }

    public static j g(MutableVector stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (j) stack.removeAt(stack.size - 1);
    }
}
