package r4;

import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function4;

/** navigation-compose's statics as the tree names them: {@code l} adds a composable destination with the default arguments and transitions. */
public final class b_2 {
    private b_2() {
    }

    public static void l(E1.C_2 graph, String route, Object content) {
        NavGraphBuilderKt.composable(graph, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null,
                (Function4) content);
    }
}
