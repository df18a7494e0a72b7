package loader;

/** Builds image-loader options from given ones. */
public final class ImageLoaderOptionsBuilder {
    private final ImageLoaderOptions options;

    public ImageLoaderOptionsBuilder(ImageLoaderOptions options) {
        this.options = options;
    }

    /**
     * Returns the given options object itself rather than a copy.
     */
    public ImageLoaderOptions build() {
        return options;
    }
}
