package U1;

import A0.D_2;

import androidx.compose.ui.Modifier;

import material.Texts;

/** The Material {@code Text} as the tree names it, handed on to {@link Texts}. */
public final class y_2 {
    private y_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, D_2 style,
            runtime.Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style.style, composer, changed,
                changed1, defaults);
    }
}
