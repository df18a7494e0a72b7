package T6;

/** A Kotlin {@link kotlin.coroutines.CoroutineContext} under the tree's name; every call hands on. */
public final class CoroutineContext extends i_2 {
    public CoroutineContext(kotlin.coroutines.CoroutineContext real) {
        super(real);
    }
}
