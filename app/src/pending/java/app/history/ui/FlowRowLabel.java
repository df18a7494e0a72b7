package app.history.ui;

import dimens.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.ColorLocals;
import material.ColorScheme;
import material.Texts;
import material.Typography;
import material.TypographyLocals;

import runtime.Composer;

import text.TextStyle;

import ui.EmptyModifier;

/** Interim (see README): the FlowRow content of a key/value row: "key:" in the outline colour, then the value. */
public final class FlowRowLabel implements Function3 {
    public final String label;
    public final String value;

    public FlowRowLabel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object p2, Object p3) {
        Composer composer = Composer.of(p2);
        int changed = ((Number) p3).intValue();
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = ((ColorScheme) composer.consume(ColorLocals.colors)).outlineColor();
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.typography)).labelStyle;
            Texts.text(label + ":", androidx.compose.foundation.layout.a_2.e(EmptyModifier.INSTANCE, 0.0F, 0.0F,
                    Spacing.small, 0.0F, 11), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65528);
            Texts.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
