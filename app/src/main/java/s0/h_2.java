package s0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion as the tree names it: {@code b} the constructor, {@code d} modifier, {@code e} locals, {@code f} measure policy and {@code g} key hash setters. */
public final class h_2 {
    public static final g_2 b = new g_2(ComposeUiNode.Companion.getConstructor());
    public static final f_2 d = new f_2(ComposeUiNode.Companion.getSetModifier());
    public static final f_2 e = new f_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final f_2 f = new f_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final f_2 g = new f_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
