package workimpl;

/** WorkManager's Scheduler under the name the reschedule uses. */
public interface WorkListener extends androidx.work.impl.Scheduler {
}
