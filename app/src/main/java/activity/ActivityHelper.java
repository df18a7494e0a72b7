package activity;

/** A runnable's holder that the merged runnables execute. */
public class ActivityHelper {
    public final Runnable action;

    public ActivityHelper(Runnable action) {
        this.action = action;
    }

    public static void execute(ActivityHelper helper) {
        helper.action.run();
    }
}
