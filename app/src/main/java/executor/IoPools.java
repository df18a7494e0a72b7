package executor;

import java.util.concurrent.SynchronousQueue;

public abstract class IoPools {
    /**
     * A SynchronousQueue stores no tasks, so each submitted task needs a free or new thread.
     */
    public static final SynchronousQueue ioQueue = new SynchronousQueue();
    public static final NamedThreadFactory ioFactory = new NamedThreadFactory("io");
}
