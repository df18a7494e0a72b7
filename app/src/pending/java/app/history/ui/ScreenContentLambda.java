package app.history.ui;

import app.util.ServiceUtils;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import events.HistoryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

/** Interim (see README): restarts EventDetails (kind 0) or SectionTitle. */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Modifier modifier;
    public final int changed;

    public ScreenContentLambda(Object value, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ServiceUtils.EventDetails((HistoryEvent) value, modifier, (Composer) composer, flags);
        } else {
            ServiceUtils.SectionTitle((String) value, modifier, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
