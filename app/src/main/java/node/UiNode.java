package node;

import androidx.compose.ui.node.ComposeUiNode;

/** {@link ComposeUiNode}: the app only touches its companion. */
public final class UiNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private UiNode() {
    }
}
