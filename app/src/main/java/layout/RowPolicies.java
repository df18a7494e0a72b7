package layout;

import androidx.compose.foundation.layout.RowKt;

import runtime.Composer;

import ui.VerticalAlignment;

/** foundation-layout's {@code rowMeasurePolicy}. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer,
            int changed) {
        // The caller's changed flags pass through unchanged. arrangement and alignment must not be
        // null.
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement.real, alignment.real, composer.real, changed));
    }
}
