package material;

import app.util.ServiceUtils;

import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function1;
import runtime.Composer;

import text.TextStyle;

import ui.EmptyModifier;

/**
 * material3's {@code Text}, handed on to the app's own {@code BasicText} ({@link ServiceUtils}). A
 * bit set in {@code defaults} means that argument takes its default: bit 1 the modifier, 2 the
 * colour, 11 overflow (clip), 12 soft wrap (on), 13 max lines (no limit), 14 min lines (1), 15 the
 * layout callback (none). Font size, style, weight, family, spacing, decoration, alignment and line
 * height come from {@code style}.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // A null modifier also falls back to the empty modifier, even when bit 1 is clear.
        Modifier usedModifier = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        // Bit 2 set means no colour was given, so the style is used unchanged. Otherwise a copy of
        // it carries the colour.
        TextStyle usedStyle = (defaults & 4) != 0 ? style : TextStyle.copy(style, color, 0L, null, null, 0L, 0L, null, null, 0xfffffe);
        // Soft wrap defaults to on, so a set bit 12 overrides a false argument. For example,
        // defaults 0x1002 gives the empty modifier and soft wrap on.
        ServiceUtils.BasicText(text, usedModifier, usedStyle, (defaults & 0x8000) != 0 ? null : onTextLayout,
                (defaults & 0x800) != 0 ? 1 : overflow, (defaults & 0x1000) != 0 || softWrap,
                (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x4000) != 0 ? 1 : minLines,
                composer, 0);
    }
}
