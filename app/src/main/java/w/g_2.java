package w;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement as the tree names it: {@code a} Top, {@code d} SpaceBetween. */
public final class g_2 {
    public static final d_2 a = new d_2(Arrangement.INSTANCE.getTop());
    public static final a_2 d = new a_2(Arrangement.INSTANCE.getSpaceBetween());

    private g_2() {
    }
}
