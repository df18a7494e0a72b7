package text;

import java.util.List;

/** Compose's AnnotatedString: the text and its span, paragraph and annotation lists (null for none). */
public final class Payload {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;
    public final List annotations;

    public Payload(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }
}
