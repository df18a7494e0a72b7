package callbacks;

import app.util.ServiceUtils;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

/** The restart lambda of {@code Canvas}: composes it again with the same arguments. */
public final class ContentRestart implements Function2 {
    private final androidx.compose.ui.Modifier modifier;
    private final int changed;
    private final Function1 onDraw;

    public ContentRestart(androidx.compose.ui.Modifier modifier, int changed, int kind, Function1 onDraw) {
        this.modifier = modifier;
        this.changed = changed;
        this.onDraw = onDraw;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ServiceUtils.Canvas(modifier, onDraw, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
