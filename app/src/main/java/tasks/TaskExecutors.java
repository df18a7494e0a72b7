package tasks;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * {@link ArchTaskExecutor} with its parts in plain fields: {@code delegate.executor} is its disk-IO executor.
 */
public final class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();

    /**
     * The field points at this same object, so delegate.executor and executor are one field.
     */
    public final TaskExecutors delegate = this;
    /**
     * The executor is fetched once, when the class loads, and every caller shares it.
     */
    public final Executor executor = ArchTaskExecutor.getIOThreadExecutor();

    private TaskExecutors() {
    }

    public static TaskExecutors getInstance() {
        return INSTANCE;
    }
}
