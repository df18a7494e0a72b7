package w;

import androidx.compose.foundation.layout.RowKt;

/** foundation-layout's rowMeasurePolicy as the tree names it. */
public final class L_2 {
    private L_2() {
    }

    public static M_2 b(a_2 arrangement, U.c_2 alignment, runtime.Composer composer, int changed) {
        return new M_2(RowKt.rowMeasurePolicy(arrangement.real, alignment.real, composer.real, changed));
    }
}
