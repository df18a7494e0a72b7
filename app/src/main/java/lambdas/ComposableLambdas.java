package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import runtime.Composer;

/** Compose's {@code composableLambda}: a restartable lambda remembered in the composition; its block gets the app's types ({@link WrappedBlock}). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda create(int key, Function3 block, Composer composer) {
        // tracked is always true. composer must not be null, because its real is read.
        return ComposableLambdaKt.composableLambda(composer.real, key, true, new WrappedBlock(block));
    }
}
