package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

import app.history.ui.ListContentLambda;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdaImpl;

import runtime.RestartScope;

/** The app's theme: provides its colours and typography to the content. */
public final class AppTheme {
    private AppTheme() {
    }

    public static void provide(ColorScheme colors, Typography typography, ComposableLambdaImpl content, runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The group key must stay the same across recompositions so the runtime can match this
        // group with its earlier state.
        composer.startRestartGroup(-1151330290);
        ProvidedValue[] values = {
                ((ProvidableCompositionLocal) ColorLocals.colors.real).provides(colors),
                ((ProvidableCompositionLocal) TypographyLocals.typography.real).provides(typography)
        };
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer.real, 8);
        // endRestartGroup gives null when there is nothing to restart. Otherwise the scope reruns
        // the theme with the same colours, typography, content and changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListContentLambda(colors, typography, content, changed, 4);
        }
    }
}
