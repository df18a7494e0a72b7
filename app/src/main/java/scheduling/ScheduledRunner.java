package scheduling;

/** A runner that re-posts its deferred work on its handler (an Android {@code Handler}). */
public class ScheduledRunner {
    /**
     * Typed Object, so posting work needs a cast to android.os.Handler.
     */
    public final Object handler;
    public final Runnable work;

    public ScheduledRunner(Object handler, Runnable work) {
        this.handler = handler;
        this.work = work;
    }
}
