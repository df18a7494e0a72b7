package app.alert.action;

/** Alert action that does nothing (the delete action of a notification). */
public final class NoAction extends Action {
	/**
	 * This is the single shared instance; the private constructor keeps it the only one.
	 */
	public static final NoAction INSTANCE = new NoAction();

	private NoAction() {
	}

	public String toString() {
		return "NoAction";
	}
}
