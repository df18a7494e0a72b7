package executor;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class ComputationPools {
    public static final LinkedBlockingQueue taskQueue;
    public static final int corePoolSize;
    public static final int maxPoolSize;
    public static final NamedThreadFactory computationFactory;

    static {
        // For example, 4 CPUs give a core of 5 threads and a maximum of 9.
        int cpuCount = ProcessorInfo.cpuCount;
        corePoolSize = cpuCount + 1;
        maxPoolSize = cpuCount * 2 + 1;
        // At most 128 tasks can wait in this queue.
        taskQueue = new LinkedBlockingQueue<>(128);
        computationFactory = new NamedThreadFactory("Computation");
    }
}
