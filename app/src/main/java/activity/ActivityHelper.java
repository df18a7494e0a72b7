package activity;

/** Holds a runnable that {@link #execute} runs. */
public class ActivityHelper {
    public final Runnable action;

    public ActivityHelper(Runnable action) {
        this.action = action;
    }

    public static void execute(ActivityHelper helper) {
        // Throws NullPointerException if the helper or its action is null.
        helper.action.run();
    }
}
