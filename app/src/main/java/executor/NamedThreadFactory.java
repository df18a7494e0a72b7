package executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory(String str) {
        SecurityManager securityManager = System.getSecurityManager();
        this.namePrefix = str;
        // Threads join the security manager's group when one is installed, and otherwise the group
        // of the constructing thread.
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Names run "prefix #1", "prefix #2" and so on. The counter is atomic, so concurrent calls
        // never share a number.
        String str = this.namePrefix + " #" + this.threadNumber.getAndIncrement();
        ThreadGroup threadGroup = this.group;
        Thread thread = new Thread(threadGroup, runnable, str, 0L);
        // New threads inherit daemon status and priority from the thread that creates them.
        // Resetting both keeps pool threads non-daemon at normal priority 5.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != 5) {
            thread.setPriority(5);
        }
        return thread;
    }
}
