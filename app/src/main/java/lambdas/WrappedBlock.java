package lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

import runtime.Composer;

/**
 * A composable block as the Compose runtime calls it, handed on to the app's block with the
 * composer as {@link Composer}.
 */
public final class WrappedBlock implements Function2, Function3, Function4, FunctionBase {
    public final Object block;
    private final int arity;

    /**
     * A block that is not a FunctionBase is tested for Function4, then Function3, then taken as
     * arity 2. So a block implementing both Function3 and Function4 reports 4.
     */
    public WrappedBlock(Object block) {
        this.block = block;
        // Kotlin's casts to a function type check the arity.
        this.arity = block instanceof FunctionBase ? ((FunctionBase) block).getArity()
                : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each invoke casts the block to its own arity. Calling an arity the block lacks throws
        // ClassCastException.
        return ((Function2) block).invoke(Composer.of(composer), changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, Composer.of(composer), changed);
    }

    @Override
    public Object invoke(Object scope, Object argument, Object composer, Object changed) {
        return ((Function4) block).invoke(scope, argument, Composer.of(composer), changed);
    }
}
