package basictext;

import app.util.ServiceUtils;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import text.TextStyle;

/** The restart lambda of {@code BasicText}: composes it again with the same arguments. */
public final class TextRestart implements Function2 {
    private final String text;
    private final androidx.compose.ui.Modifier modifier;
    private final TextStyle style;
    private final Function1 onTextLayout;
    private final int overflow;
    private final boolean softWrap;
    private final int maxLines;
    private final int minLines;
    /**
     * The changed flags of the original call, reused on every restart.
     */
    private final int changed;

    public TextRestart(String text, androidx.compose.ui.Modifier modifier, TextStyle style, Function1 onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // changed | 1 sets Compose's force bit, so the restarted call runs its body rather than
        // skipping; the other flags are adjusted for the new call.
        ServiceUtils.BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
