package app.history.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavHostKt;

import navigation.ComposeNavHostController;

import kotlin.jvm.internal.Intrinsics;
import runtime.RestartScope;

import ui.EmptyModifier;

/** The app's navigation host: the graph HistoryNavigationMapper(1) registers, starting on "History". */
public final class HistoryNavHost {
    public static final String START = "History";

    private HistoryNavHost() {
    }

    /**
     * On recomposition, the remembered graph is reused rather than rebuilt.
     */
    public static void show(ComposeNavHostController navController, runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        composer.startRestartGroup(1619712278);
        // The graph is built once for the composition.
        Object graph = composer.rememberedValue();
        if (graph == Composer.Companion.getEmpty()) {
            NavGraphBuilder builder = new NavGraphBuilder(navController.getNavigatorProvider(), START, null);
            // Kind 1 adds the Welcome and History routes. START must be one of them.
            new HistoryNavigationMapper(1).invoke(builder);
            graph = builder.build();
            composer.real.updateRememberedValue(graph);
        }
        // Defaults: content alignment and the four transitions (bits 3 to 7).
        NavHostKt.NavHost(navController, (NavGraph) graph, EmptyModifier.INSTANCE, null, null, null, null, null,
                composer.real, 8, 0xf8);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the controller and the flags for this scope's
            // recomposition.
            scope.block = new SectionLambda(navController, changed, 3);
        }
    }
}
