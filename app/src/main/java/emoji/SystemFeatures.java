package emoji;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's {@link EmojiCompat}: its load state and init callbacks. */
public final class SystemFeatures {
    private final EmojiCompat compat;

    private SystemFeatures(EmojiCompat compat) {
        this.compat = compat;
    }

    public static SystemFeatures get() {
        return new SystemFeatures(EmojiCompat.get());
    }

    public int getLoadState() {
        return compat.getLoadState();
    }

    public void registerInitCallback(EmojiCompat.InitCallback callback) {
        compat.registerInitCallback(callback);
    }
}
