package text;

import androidx.compose.ui.text.AnnotatedString;

/** A Compose {@link AnnotatedString} built from plain text (the span lists are left empty). */
public final class AnnotatedText {
    public final AnnotatedString real;

    public AnnotatedText(String text, Object spanStyles, Object paragraphStyles, Object marker) {
        // Only text reaches the built string; spanStyles, paragraphStyles and marker are not used.
        this.real = new AnnotatedString(text, kotlin.collections.CollectionsKt.emptyList(),
                kotlin.collections.CollectionsKt.emptyList());
    }
}
