package emoji;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** emoji2's font-request configuration, with the loader that fetches its font. */
public final class FontEmojiConfig {
    public final FontRequestMetadataLoader loader;

    public FontEmojiConfig(FontRequestEmojiCompatConfig config) {
        // The loader keeps the config; its load has EmojiCompat fetch the font.
        this.loader = new FontRequestMetadataLoader(config);
    }
}
