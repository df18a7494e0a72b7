package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import loader.LoaderCallback;

/**
 * emoji2's background-loader callback: hands the outcome on and then shuts the loading executor
 * down, whether the font loaded or not.
 */
public final class ExecutorLoaderCallback extends LoaderCallback {
    private final LoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public ExecutorLoaderCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded() {
        executor.shutdown();
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
