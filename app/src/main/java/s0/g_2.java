package s0;

import kotlin.jvm.functions.Function0;

/** The layout node's constructor as the tree names it. */
public final class g_2 extends node.NodeFactory {
    public g_2(Function0 factory) {
        super(factory);
    }
}
