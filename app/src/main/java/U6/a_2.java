package U6;

/** Kotlin's CoroutineSingletons as the tree names it. */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
