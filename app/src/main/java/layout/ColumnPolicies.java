package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

import runtime.Composer;

/** foundation-layout's {@code columnMeasurePolicy} with the default arrangement (top) and alignment (start). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy columnPolicy(Composer composer) {
        // Arrangement and alignment are fixed here and never taken from the caller. 0 is passed as
        // the changed flags.
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), composer.real, 0));
    }
}
