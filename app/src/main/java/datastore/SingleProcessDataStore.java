package datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * DataStore's SingleProcessDataStore (internal to DataStore): {@code produceFile} produces its
 * file; the static {@code activeFiles} holds the paths of the active stores, guarded by
 * {@code activeFilesLock}.
 */
public class SingleProcessDataStore {
    /**
     * Insertion-ordered and free of duplicates; LinkedHashSet is not thread-safe, so every access
     * holds activeFilesLock.
     */
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();

    public final Function0<File> produceFile;

    public SingleProcessDataStore(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }
}
