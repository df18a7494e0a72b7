package coroutines;

/** A coroutine dispatcher ({@link kotlin.coroutines.ContinuationInterceptor}) under the tree's name. */
public final class ContinuationInterceptor {
    public final kotlin.coroutines.ContinuationInterceptor real;

    public ContinuationInterceptor(kotlin.coroutines.ContinuationInterceptor real) {
        this.real = real;
    }
}
