package modifiers;

import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;

import font.FontResolver;


import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import text.AnnotatedText;
import text.TextStyle;

/**
 * foundation's text element for an annotated string with a layout callback. The library's
 * constructor takes inline-class arguments, so Java reaches it only through its public synthetic
 * form.
 */
public final class TextAnnotatedStringElement extends ModifierValue {
    /**
     * Cached after the first lookup; every later element reuses the same constructor.
     */
    private static Constructor constructor;

    public TextAnnotatedStringElement(AnnotatedText text, TextStyle style, FontResolver fontResolver,
            Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines) {
        super(create(text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines));
    }

    private static Modifier create(AnnotatedText text, TextStyle style, FontResolver fontResolver,
            Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines) {
        try {
            if (constructor == null) {
                // The parameter list must match the library's synthetic constructor exactly,
                // ending in DefaultConstructorMarker. A mismatch throws NoSuchMethodException,
                // which is wrapped below.
                constructor = androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement.class
                        .getConstructor(AnnotatedString.class, androidx.compose.ui.text.TextStyle.class,
                                FontFamily.Resolver.class, Function1.class, int.class, boolean.class, int.class,
                                int.class, List.class, Function1.class, SelectionController.class,
                                ColorProducer.class, DefaultConstructorMarker.class);
            }
            // The trailing nulls leave the placeholders, the placeholder callback, the selection
            // controller and the colour producer unset, and fill the marker slot.
            return (Modifier) constructor.newInstance(text.real, style.real, fontResolver.real, onTextLayout, overflow,
                    softWrap, maxLines, minLines, null, null, null, null, null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an IllegalStateException that keeps the cause, so
            // callers need not catch checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
