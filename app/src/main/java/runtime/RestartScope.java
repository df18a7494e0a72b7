package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope {@code endRestartGroup} returns: the caller stores the restart lambda in {@code block},
 * and the runtime calls it with the app's {@link Composer} when the group recomposes.
 */
public final class RestartScope {
    public Function2 block;

    RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            // A recompose before block is set does nothing.
            if (block != null) {
                // The runtime's composer is wrapped so the lambda gets the app's type; changed
                // passes through.
                block.invoke(Composer.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
