/*
 * Calls HistoryScreen.fixedWidthText again with the text, modifier, width, style and default mask
 * captured at the first call, so the composable can run again on recomposition.
 */
package app.history.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import text.TextStyle;

import kotlin.Unit;

public final class HistoryRowContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float dimension;
    public final TextStyle style;
    public final int changed;
    public final int defaults;

    public HistoryRowContent(String text, Modifier modifier, float dimension, TextStyle style, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.dimension = dimension;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        runtime.Composer composer = (runtime.Composer) p1;
        ((Number) p2).intValue();
        // The incoming int is ignored. The stored change flags get their lowest bit set before
        // updateChangedFlags, so changed = 6 enters as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextStyle textStyle = this.style;
        int defaultMask = this.defaults;
        HistoryScreen.fixedWidthText(this.text, this.modifier, this.dimension, textStyle, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
