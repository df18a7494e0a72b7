package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import runtime.Composer;

/**
 * Compose's ComposableLambdaImpl (key, tracked, block): a restartable composable lambda. It takes
 * the app's {@link Composer} or the runtime's, and its block gets the app's ({@link WrappedBlock}).
 */
public final class ComposableLambdaImpl implements Function2, Function3, Function4 {
    public final ComposableLambda real;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, new WrappedBlock(block));
    }

    private static androidx.compose.runtime.Composer composer(Object composer) {
        // An app Composer is unwrapped to its runtime composer. Any other value is cast: null
        // passes as null, and a non-composer throws ClassCastException.
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed arrives boxed. It must be a Number; null throws NullPointerException.
        return real.invoke(composer(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return real.invoke(scope, composer(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object scope, Object argument, Object composer, Object changed) {
        return real.invoke(scope, argument, composer(composer), ((Number) changed).intValue());
    }
}
