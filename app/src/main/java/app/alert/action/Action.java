/*
 * Abstract base type of the parsed alert actions; sets version to zero.
 */
package app.alert.action;

import org.slf4j.LoggerFactory;

public abstract class Action {

	public static final int version;

	static {
		version = 0;
		LoggerFactory.getLogger(Action.class);
	}
}
