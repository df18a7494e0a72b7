package files;

import java.io.File;
import java.util.List;

/** Crashlytics' CrashlyticsReportPersistence: the report folders and their clean-up. */
public class ReportPersistence {
    public final ReportDirectories directories;

    public ReportPersistence(ReportDirectories directories) {
        this.directories = directories;
    }

    /**
     * delete's result is ignored; a file that cannot be removed stays and the loop goes on.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
