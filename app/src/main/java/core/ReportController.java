package core;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

import com.google.android.gms.tasks.TaskCompletionSource;

import files.FileStore;
import files.ReportPersistence;

/**
 * Crashlytics' CrashlyticsController: its file store, report manager, data
 * collection gate and worker; {@code unsentReportsHandled} completes once cached reports were sent
 * or deleted. {@code REPORT_FILE_FILTER} matches the ".cls" report files.
 */
public class ReportController {
    public static final FilenameFilter REPORT_FILE_FILTER = (dir, name) -> name.startsWith(".ae") || name.endsWith(".cls");

    public final FileStore fileStore;
    public final ReportManager reportManager;
    public final CollectionGate collectionGate;
    public final CrashWorker worker;
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    public String currentSessionId;

    /** The session report manager: {@code persistence} stores the finished reports. */
    public static final class ReportManager {
        public final Object persistence;

        public ReportManager(ReportPersistence persistence) {
            this.persistence = persistence;
        }
    }

    public ReportController(FileStore fileStore, ReportPersistence persistence, CollectionGate collectionGate, CrashWorker worker) {
        this.fileStore = fileStore;
        // Each controller builds its own report manager around the persistence it is given.
        this.reportManager = new ReportManager(persistence);
        this.collectionGate = collectionGate;
        this.worker = worker;
    }

    /** openSession: makes the session current and leaves its marker file in the file store. */
    public static void processSession(ReportController controller, String sessionId, Boolean isOnDemand) {
        // The session becomes current before the marker is written, so it stays current even when
        // the write below fails.
        controller.currentSessionId = sessionId;
        try {
            // The marker is an empty file named ".ae" plus the session id, e.g. ".aeabc123" for
            // session "abc123"; createNewFile leaves an existing marker untouched.
            new File((File) controller.fileStore.rootDir, ".ae" + sessionId).createNewFile();
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception, so callers need no checked
            // handling.
            throw new IllegalStateException("Could not open session " + sessionId, e);
        }
    }
}
