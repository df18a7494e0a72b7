package m1;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * DataStore's SingleProcessDataStore as the tree names it: {@code a_3} produces its file; the
 * static {@code t} holds the paths of the active stores, guarded by {@code u}.
 */
public class G_2 {
    public static final Set<String> t = new LinkedHashSet<>();
    public static final Object u = new Object();

    public final FileProducer a_3;

    public interface FileProducer {
        File a();
    }

    public G_2(FileProducer produceFile) {
        this.a_3 = produceFile;
    }
}
