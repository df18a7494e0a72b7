package emojiedit;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * emoji2's editable factory: with the platform's layout watcher class known, the editables it
 * makes are emoji2's SpannableBuilder, which keeps that watcher's spans in order.
 */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    /**
     * volatile, so a thread reading instance without LOCK sees a fully built factory.
     */
    public static volatile EmojiEditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        // Until watcherClass is set, editables are the platform's default kind.
        return watcherClass != null ? SpannableBuilder.create(watcherClass, source) : super.newEditable(source);
    }
}
