package capture;

import java.util.LinkedHashMap;
import java.util.Map;

import collection.IntKeyMap;
import platform.ComposeHostView;
import platform.SemanticsSnapshot;
import semantics.SemanticsNodeData;

/**
 * Compose's AndroidContentCaptureManager: compares the view's semantics nodes with the copies
 * taken last time and reports the text that changed.
 */
public class SemanticsChangeTracker {
    public final ComposeHostView view;
    public final IntKeyMap previousNodes = new IntKeyMap();
    public SemanticsSnapshot previousRoot;
    public boolean pending;
    public boolean enabled;
    public final Map<Integer, String> textChanges = new LinkedHashMap<>();

    public SemanticsChangeTracker(ComposeHostView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public IntKeyMap currentNodes() {
        return view.nodes;
    }

    public void diffSubtree(SemanticsNodeData node, SemanticsSnapshot previous) {
    }

    public void diffChildren(SemanticsNodeData node, SemanticsSnapshot previous) {
    }

    public void notifyTextChanged(int id, String text) {
        textChanges.put(id, text);
    }
}
