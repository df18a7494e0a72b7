package loader;

/** The options of the notification images' loading; the alert handler sets none. */
public final class ImageLoaderOptions {
}
