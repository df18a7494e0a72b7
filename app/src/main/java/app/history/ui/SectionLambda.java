/*
 * Restart lambda for the screen-level composables. Depending on kind, it reruns the history screen
 * for a view model, the content for a ui state, the empty state for a modifier, or the navigation
 * host for a controller. Each call reuses the value and change flags captured at construction.
 */
package app.history.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import navigation.ComposeNavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final int changed;

    /**
     * kind 0 takes a HistoryViewModel, 1 a HistoryUiState, 2 a modifier and any other value a
     * ComposeNavHostController; value must match that type.
     */
    public SectionLambda(Object value, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) p1;
                ((Number) p2).intValue();
                // The second argument is unused. Every branch sets the lowest bit of the stored
                // flags before updateChangedFlags, so 0 becomes 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryScreen.show((HistoryViewModel) this.value, composer, flags);
                return Unit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) p1;
                ((Number) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // HistorySurfaceContent makes the same content call with the current state.
                HistoryScreen.content((HistoryUiState) this.value, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                runtime.Composer composer3 = (runtime.Composer) p1;
                ((Number) p2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryScreen.emptyState((Modifier) this.value, composer3, flags3);
                return Unit.INSTANCE;
            default:
                runtime.Composer composer4 = (runtime.Composer) p1;
                ((Number) p2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Any kind other than 0, 1 or 2 lands here, so value must then be a
                // ComposeNavHostController.
                HistoryNavHost.show((ComposeNavHostController) this.value, composer4, flags4);
                return Unit.INSTANCE;
        }
    }

}
