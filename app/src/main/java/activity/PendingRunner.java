package activity;

/** androidx.activity's report-fully-drawn executor: the runnable it holds until it is run. */
public class PendingRunner {
    /**
     * Defaults to null, and this class never sets it.
     */
    public Runnable pending;
}
