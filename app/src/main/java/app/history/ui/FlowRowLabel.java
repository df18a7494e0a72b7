/*
 * Renders one label/value pair inside a FlowRow: the label with a colon appended, in the scheme's
 * outline color and padded by the small spacing, then the value in the default text color. Both
 * texts use the typography's label style, which is read from the composition locals each time the
 * row is drawn.
 */
package app.history.ui;

import dimens.HistoryDimens;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import text.TextStyle;
import runtime.CompositionLocal;

import kotlin.Unit;

import material.ColorLocals;
import material.ColorScheme;
import material.Texts;
import material.Typography;
import material.TypographyLocals;

import androidx.compose.foundation.layout.FlowRowScope;

public final class FlowRowLabel implements Function3 {
    public final String label;
    public final String value;

    public FlowRowLabel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowRowScope e = (FlowRowScope) p1;
        runtime.Composer composer = (runtime.Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(e, "$this$FlowRow");
        // The body is skipped only when the flags match and the composer allows skipping. For
        // example, changed = 16 gives 16 & 0x11 = 16 and can skip, while changed = 0 or 17 always
        // draws.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A label "Status" is shown as "Status:".
            String text = this.label + ":";
            long color = ((ColorScheme) composer.consume(ColorLocals.colors)).outlineColor();
            CompositionLocal typographyLocal = TypographyLocals.typography;
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelStyle;
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            HistoryDimens.INSTANCE.smallSpacing();
            // Only the third padding value is non-zero, and it is set to the small spacing.
            Texts.text(text, ui.Modifiers.padding(modifier, 0.0f, 0.0f, dimens.Spacing.small, 0.0f, 11), color, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
            TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).labelStyle;
            Texts.text(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
