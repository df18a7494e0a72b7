package s0;

import kotlin.jvm.functions.Function2;

/** One of the layout node's setters as the tree names it. */
public final class f_2 extends node.NodeSetter {
    public f_2(Function2 block) {
        super(block);
    }
}
