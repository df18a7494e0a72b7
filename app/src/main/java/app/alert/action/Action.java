package app.alert.action;

public abstract class Action {

	/**
	 * Not a compile-time constant, so reading it runs the static block below.
	 */
	public static final int version;

	static {
		version = 0;
		R7.d_2.b(Action.class);
	}
}
