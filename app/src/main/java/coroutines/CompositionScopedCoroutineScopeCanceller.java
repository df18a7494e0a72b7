package coroutines;

/** Holds the coroutine scope of a composition's rememberCoroutineScope, to be cancelled when it leaves. */
public class CompositionScopedCoroutineScopeCanceller {
    public final Object coroutineScope;

    /**
     * Stores the scope as given; nothing in this class cancels it.
     */
    public CompositionScopedCoroutineScopeCanceller(Object coroutineScope) {
        this.coroutineScope = coroutineScope;
    }
}
