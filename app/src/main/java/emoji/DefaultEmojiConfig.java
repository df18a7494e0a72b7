package emoji;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** emoji2's default configuration: the system's emoji font provider, or null where there is none. */
public final class DefaultEmojiConfig {
    private DefaultEmojiConfig() {
    }

    public static FontEmojiConfig createFontConfig(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        // create returns null when the system has no emoji font provider, and that null is passed
        // on to the caller.
        return config == null ? null : new FontEmojiConfig(config);
    }
}
