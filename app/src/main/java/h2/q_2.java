package h2;

/** An internal holder of a coroutine scope ({@code d}), as the tree names it. */
public class q_2 {
    public final Object d;

    public q_2(Object scope) {
        this.d = scope;
    }
}
