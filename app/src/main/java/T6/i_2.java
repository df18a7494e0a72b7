package T6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A Kotlin CoroutineContext as the tree names it; {@code O} is {@code plus}. */
public class i_2 implements CoroutineContext {
    public final CoroutineContext real;

    public i_2(CoroutineContext real) {
        this.real = real;
    }

    public final i_2 O(i_2 other) {
        return new i_2(real.plus(other.real));
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return real.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return real.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return real.minusKey(key);
    }
}
