package node;

import androidx.compose.ui.node.ComposeUiNode;

/** {@link ComposeUiNode}: the tree only touches its companion. */
public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private UiNode() {
    }
}
