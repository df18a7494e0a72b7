package platform;

import collection.IntKeyMap;
import semantics.SemanticsNodeData;

/** Compose's SemanticsNodeCopy: a node's configuration as it was when copied. */
public class SemanticsSnapshot {
    public final SemanticsNodeData.Config config;

    public SemanticsSnapshot(SemanticsNodeData node, IntKeyMap currentNodes) {
        this.config = new SemanticsNodeData.Config();
        this.config.props.putAll(node.config.props);
    }
}
