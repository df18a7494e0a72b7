package V6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda as the tree names it: {@code create} takes and gives the tree's
 * continuation type; a start by the coroutine runtime hands its continuation on as that type.
 */
public abstract class i_2 extends SuspendLambda implements T6.d_2 {
    public i_2(int arity, T6.d_2 completion) {
        super(arity, completion);
    }

    public abstract T6.d_2 create(Object value, T6.d_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, T6.d_2.of(completion));
    }
}
