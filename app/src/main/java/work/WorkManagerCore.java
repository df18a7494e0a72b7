package work;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import coroutines.ExecutorDispatcher;

/** WorkManagerImpl with its parts in plain fields: its work specs, constraint trackers and task executor. */
public class WorkManagerCore {
    private static WorkManagerCore instance;
    public final Database database = new Database();
    public final ConstraintTrackers trackers = new ConstraintTrackers();
    public final TaskExecutor taskExecutor = new TaskExecutor();

    /**
     * The context is unused. The first call makes the one instance and later calls return it,
     * under the class lock.
     */
    public static synchronized WorkManagerCore getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerCore();
        }
        return instance;
    }

    /** The work database: its WorkSpec table. */
    public static class Database {
        private final SpecDao specs = new SpecDao();

        public SpecDao workSpecDao() {
            return specs;
        }
    }

    /** The WorkSpec DAO. */
    public static class SpecDao {
        public final Map<String, WorkSpecRecord> specs = new ConcurrentHashMap<>();

        public WorkSpecRecord getWorkSpec(String id) {
            return specs.get(id);
        }
    }

    /** The task executor and its coroutine dispatcher. */
    public static class TaskExecutor {
        /**
         * This is a single thread, so tasks on this dispatcher run one at a time, in the order
         * they were submitted.
         */
        public final ExecutorDispatcher coroutineDispatcher = new ExecutorDispatcher(Executors.newSingleThreadExecutor());
    }
}
