package navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function4;

/** navigation-compose's {@code composable}: adds a composable destination with the default arguments and transitions. */
public final class NavGraphBuilders {
    private NavGraphBuilders() {
    }

    public static void composable(NavGraphBuilder graph, String route, Object content) {
        NavGraphBuilderKt.composable(graph, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null,
                (Function4) content);
    }
}
