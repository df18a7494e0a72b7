package V6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl as the tree names it. */
public abstract class c_2 extends ContinuationImpl implements T6.d_2 {
    public c_2(T6.d_2 completion) {
        super(completion);
    }
}
