package files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Crashlytics' report folders (FileStore): regular, priority and native
 * reports; {@code toList} turns a listing into a list, null giving an empty one.
 */
public class ReportDirectories {
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;

    /**
     * Three sibling folders under root; nothing is created on disk here.
     */
    public ReportDirectories(File root) {
        this.reportsDir = new File(root, "reports");
        this.priorityReportsDir = new File(root, "priority-reports");
        this.nativeReportsDir = new File(root, "native-reports");
    }

    public static List<File> toList(File[] files) {
        // listFiles gives null for a missing folder or an I/O error; this turns that into an empty
        // list the caller can add to.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
