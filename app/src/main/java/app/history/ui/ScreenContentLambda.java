/*
 * Restart lambda for two composables, both given the stored modifier. Kind 0 reruns EventDetails
 * for the HistoryEvent in value, and any other kind reruns SectionTitle for the String in value.
 */
package app.history.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.util.ServiceUtils;

import events.HistoryEvent;
import kotlin.jvm.functions.Function2;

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
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) p1;
                ((Number) p2).intValue();
                // The second argument is unused. The stored change flags get their lowest bit set
                // and pass through updateChangedFlags, as in the default branch.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ServiceUtils.EventDetails((HistoryEvent) this.value, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                runtime.Composer composer2 = (runtime.Composer) p1;
                ((Number) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ServiceUtils.SectionTitle((String) this.value, this.modifier, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
