package a4;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.history.ui.HistorySuccess;
import app.history.ui.HistorySurfaceContent;
import app.history.ui.HistoryUiState;
import app.history.ui.HistoryViewModel;
import app.history.ui.LoadHistoryCoroutine;
import app.history.ui.SectionLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdaImpl;

import material.Surfaces;

import runtime.RestartScope;

import ui.EmptyModifier;

/**
 * R8-merged statics. {@code c} is the history screen and {@code b} its content for a state.
 */
public final class e_2 {
    /** HistoryList's item action: a history row does nothing more when chosen. */
    private static final Function1 NO_ACTION = event -> kotlin.Unit.INSTANCE;

    private e_2() {
    }

    /** invalidateMeasurement of a modifier node: its layout node is measured again. */
    public static void t(U.j node) {
        if (node.w && node.e != null) {
            s0.B_2.S(node.e, false, 7);
        }
    }

    /**
     * The history screen: collects the view model's history as state, reports the screen's opening
     * once, and draws the surface with the title and the content for the state.
     */
    public static void c(HistoryViewModel viewModel, runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-1838522516);
        int dirty = (changed & 6) == 0 ? (composer.changed(viewModel) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default coroutine context (bit 0).
            State uiState = SnapshotStateKt.collectAsState(viewModel.historyFlow, null, composer.real, 0, 1);
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, new LoadHistoryCoroutine(viewModel, null), composer.real, 6);
            Surfaces.surface(EmptyModifier.INSTANCE,
                    new ComposableLambdaImpl(1245735062, true, new HistorySurfaceContent(viewModel, uiState)), composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLambda(viewModel, changed, 0);
        }
    }

    /** The content for a state: the list of requests once there are some, else the initial state's placeholder. */
    public static void b(HistoryUiState uiState, runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        composer.startRestartGroup(1587312458);
        int dirty = (changed & 6) == 0 ? (composer.changed(uiState) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (uiState instanceof HistorySuccess && !((HistorySuccess) uiState).historyEvents.isEmpty()) {
            composer.startReplaceGroup(-1051862208);
            f7.a_2.d(((HistorySuccess) uiState).historyEvents, NO_ACTION, EmptyModifier.INSTANCE, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1051858311);
            f7.a_2.f(EmptyModifier.INSTANCE, composer, 0);
            composer.endGroup(false);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLambda(uiState, changed, 1);
        }
    }

    /** CoroutineContext.plus. */
    public static kotlin.coroutines.CoroutineContext A(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }
}
