package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * lifecycle-process's ProcessLifecycleOwner with its state in plain fields: the started and resumed
 * activity counts, whether pause and stop were sent, and its lifecycle registry.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    /**
     * True before any activity resumes or starts, so the process begins as paused and stopped.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    /**
     * LifecycleRegistry starts in the INITIALIZED state.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
