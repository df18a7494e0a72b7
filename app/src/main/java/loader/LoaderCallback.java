package loader;

/**
 * emoji2's metadata loader callback, told when loading fails.
 */
public abstract class LoaderCallback {
    public abstract void onFailed(Throwable error);
}
