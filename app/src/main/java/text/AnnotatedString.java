package text;

import java.util.List;

/**
 * Compose's AnnotatedString: the text and its span, paragraph and annotation lists (null for
 * none). Two are equal when their texts are, and it prints as its text.
 */
public final class AnnotatedString {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;
    public final List annotations;

    public AnnotatedString(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }

    public AnnotatedString(String text) {
        this(text, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        // Only the text counts, so the same text with or without styles or annotations compares
        // equal.
        return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        // The hash uses the text alone, which keeps it consistent with equals.
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
