package emoji;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

import app.fonts.FontResult;

/**
 * emoji2's FontRequestMetadataLoader. Made from a font-request configuration, {@link #load} has
 * EmojiCompat fetch the font on {@link #executor} and hands the outcome to the callback. Made from a
 * context and a font provider helper, it fetches the font itself and hands the result to the
 * {@link #callback} set under {@link #lock}.
 */
public class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontProvider fontProviderHelper;
    public MetadataRepoLoaderCallback callback;
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;

    /**
     * Config form: context and helper stay null, so fetchFont throws NullPointerException here;
     * only load serves this form.
     */
    public FontRequestMetadataLoader(FontRequestEmojiCompatConfig config) {
        this.context = null;
        this.fontProviderHelper = null;
        this.config = config;
    }

    /**
     * Helper form: config stays null, so only fetchFont serves this form, not load.
     */
    public FontRequestMetadataLoader(Context context, FontProvider fontProviderHelper) {
        this.context = context;
        this.fontProviderHelper = fontProviderHelper;
        this.config = null;
    }

    /** Finds the font file (FontsContractCompat.fetchFonts). */
    public interface FontProvider {
        FontResult fetch(Context context);
    }

    public FontResult fetchFont() {
        return fontProviderHelper.fetch(context);
    }

    /**
     * Clears callback under the same lock its other users hold, so no one reads it half-way
     * through the change.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }

    public void load(ExecutorLoaderCallback callback) {
        // executor is read under lock; when unset, the config's loading executor is left as it
        // was.
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        // init runs outside the lock, so the outcome callbacks never run while it is held.
        EmojiCompat.init(config).registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                // Both outcomes go through callback, and either way its executor is shut down.
                callback.onLoaded();
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
