package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** foundation-layout's columnMeasurePolicy with the default arrangement (top) and alignment (start). */
public final class o_2 {
    private o_2() {
    }

    public static q_2 a(runtime.Composer composer) {
        return new q_2(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                composer.real, 0));
    }
}
