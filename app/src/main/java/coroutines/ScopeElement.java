package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.NonCancellable;

/** kotlinx's NonCancellable job: what is launched with it is not cancelled with its scope. */
public final class ScopeElement implements CoroutineContext {
    public static final ScopeElement INSTANCE = new ScopeElement();

    private ScopeElement() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return NonCancellable.INSTANCE.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return NonCancellable.INSTANCE.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return NonCancellable.INSTANCE.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return NonCancellable.INSTANCE.minusKey(key);
    }
}
