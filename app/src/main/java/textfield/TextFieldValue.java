package textfield;

import text.AnnotatedString;

/** Compose's text field value: the text, the selection (packed range) and the composition, if any. */
public final class TextFieldValue {
    public final AnnotatedString text;
    /**
     * The selection's start and end, packed into a single long.
     */
    public final long selection;
    /**
     * Null when no composition is in progress.
     */
    public final Object composition;

    public TextFieldValue(AnnotatedString text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
