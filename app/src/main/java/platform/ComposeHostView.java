package platform;

import android.view.MotionEvent;

import collection.IntKeyMap;
import semantics.SemanticsNodeData;

/**
 * Compose's AndroidComposeView as the merged runnables use it: its semantics tree (the root and
 * the nodes by id), layout, and the pending hover-exit event.
 */
public class ComposeHostView {
    public final SemanticsNodeData root;
    public final IntKeyMap nodes = new IntKeyMap();
    public boolean hoverExitPending;
    public MotionEvent previousMotionEvent;
    public int layoutPasses;
    public int hoverExitsSent;

    public ComposeHostView(SemanticsNodeData root) {
        this.root = root;
        nodes.put(root.id, new NodeEntry(root));
    }

    public void measureAndLayout(boolean sendPointerUpdate) {
        layoutPasses++;
    }

    public ComposeHostView getSemanticsOwner() {
        return this;
    }

    public SemanticsNodeData getRootNode() {
        return root;
    }

    public void sendHoverExit(MotionEvent event) {
        hoverExitsSent++;
        previousMotionEvent = null;
    }
}
