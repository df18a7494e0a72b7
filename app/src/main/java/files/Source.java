package files;

import java.io.File;

/**
 * Crashlytics' FileStore: the folder its files live in. Written here only so far as its callers
 * need to compile.
 */
public final class Source {
    public final File directory;

    public Source(File directory) {
        this.directory = directory;
    }
}
