package platform;

import semantics.SemanticsNodeData;

/** Compose's SemanticsNodeWithAdjustedBounds: a semantics node as the current tree holds it. */
public class NodeEntry {
    public final SemanticsNodeData node;

    public NodeEntry(SemanticsNodeData node) {
        this.node = node;
    }
}
