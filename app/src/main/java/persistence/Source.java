package persistence;

import files.FileStore;

import java.io.File;

/** The name the session-id store uses for Crashlytics' {@link FileStore}. */
public class Source extends FileStore {
    public Source(File rootDir) {
        super(rootDir);
    }
}
