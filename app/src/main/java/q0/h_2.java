package q0;

import app.ui.node.NodeFilter;

/**
 * The tree's name for Compose's ModifierLocalBringIntoViewParent key, with no parent by default.
 */
public final class h_2 {
    public static final NodeFilter a = new NodeFilter(() -> null);

    private h_2() {
    }
}
