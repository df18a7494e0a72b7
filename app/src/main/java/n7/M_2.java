package n7;

/** kotlinx-coroutines' Dispatchers as the tree names it: {@code a} is the default dispatcher. */
public final class M_2 {
    public static final u7.e_2 a = new u7.e_2();

    private M_2() {
    }
}
