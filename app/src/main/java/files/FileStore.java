package files;

import java.io.File;

/** Crashlytics' file store: a root folder with one sub-folder per session. */
public class FileStore {
    public final Object rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }

    public File getSessionFile(String sessionId, String name) {
        // Gives root/sessions/<sessionId>/<name>, making the folders first; ("s1", "log") gives
        // root/sessions/s1/log.
        File dir = new File(new File((File) rootDir, "sessions"), sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}
