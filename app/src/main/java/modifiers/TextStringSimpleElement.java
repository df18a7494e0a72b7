package modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.font.FontFamily;

import font.FontResolver;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import text.TextStyle;

/**
 * foundation's text element for a plain string. The library's constructor takes inline-class
 * arguments, so Java reaches it only through its public synthetic form.
 */
public final class TextStringSimpleElement extends ModifierValue {
    private static Constructor constructor;

    public TextStringSimpleElement(String text, TextStyle style, FontResolver fontResolver, int overflow,
            boolean softWrap, int maxLines, int minLines) {
        super(create(text, style, fontResolver, overflow, softWrap, maxLines, minLines));
    }

    private static Modifier create(String text, TextStyle style, FontResolver fontResolver, int overflow,
            boolean softWrap, int maxLines, int minLines) {
        try {
            if (constructor == null) {
                // Parameter types must match the library's synthetic constructor in order, ending
                // with DefaultConstructorMarker. Any change there surfaces as
                // NoSuchMethodException below.
                constructor = androidx.compose.foundation.text.modifiers.TextStringSimpleElement.class.getConstructor(
                        String.class, androidx.compose.ui.text.TextStyle.class, FontFamily.Resolver.class, int.class,
                        boolean.class, int.class, int.class, ColorProducer.class, DefaultConstructorMarker.class);
            }
            // The last two nulls leave the colour producer unset and fill the marker slot.
            return (Modifier) constructor.newInstance(text, style.real, fontResolver.real, overflow, softWrap, maxLines,
                    minLines, null, null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, with the cause kept.
            throw new IllegalStateException(e);
        }
    }
}
