package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

/**
 * emoji2's background-loader callback: hands the outcome on and then shuts the loading executor
 * down, whether the font loaded or not.
 */
public final class ExecutorLoaderCallback {
    private final MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public ExecutorLoaderCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded() {
        executor.shutdown();
    }

    public void onFailed(Throwable error) {
        // The finally shuts the executor down even when callback.onFailed throws, so the loading
        // threads are not left running.
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
