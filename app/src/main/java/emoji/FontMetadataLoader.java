package emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

/**
 * emoji2's font-request loader: the font is fetched on {@link #executor} by EmojiCompat with this
 * configuration, and the outcome is handed to the callback.
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;

    public FontMetadataLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    public void load(ExecutorLoaderCallback callback) {
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        EmojiCompat.init(config).registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                callback.onLoaded();
            }

            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }
        });
    }
}
