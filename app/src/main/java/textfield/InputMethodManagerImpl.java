package textfield;

/** Compose ui-text's InputMethodManagerImpl: the view whose input method it manages. */
public class InputMethodManagerImpl {
    public final Object view;

    /**
     * The view is stored as given, with no type or null check.
     */
    public InputMethodManagerImpl(Object view) {
        this.view = view;
    }
}
