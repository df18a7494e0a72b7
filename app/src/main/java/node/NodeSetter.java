package node;

import kotlin.jvm.functions.Function2;

/** One of the layout node's setters ({@code ComposeUiNode.SetModifier} and the like). */
public class NodeSetter {
    public final Function2 block;

    public NodeSetter(Function2 block) {
        this.block = block;
    }
}
