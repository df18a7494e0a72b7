package node;

import kotlin.jvm.functions.Function0;

/** The constructor of a layout node ({@code ComposeUiNode.Constructor}). */
public class NodeFactory {
    public final Function0 factory;

    public NodeFactory(Function0 factory) {
        this.factory = factory;
    }
}
