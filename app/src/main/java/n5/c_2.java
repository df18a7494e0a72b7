package n5;

/** Compose ui-text's InputMethodManagerImpl as the tree names it: {@code b} is its view. */
public class c_2 {
    public final Object b;

    public c_2(Object view) {
        this.b = view;
    }
}
