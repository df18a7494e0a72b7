package s0;

/** ComposeUiNode as the tree names it: {@code o} is its companion. */
public final class i_2 {
    public static final h_2 o = new h_2();

    private i_2() {
    }
}
