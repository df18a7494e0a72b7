/*
 * Holds a URI that AlertNotifier views with a VIEW intent. equals compares launchUri null-aware,
 * and toString renders the data-class form.
 */
package app.alert.action;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchIntentAction extends Action {
	public final String launchUri;

	public LaunchIntentAction(String launchUri) {
		this.launchUri = launchUri;
	}


	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LaunchIntentAction)) {
			return false;
		}
		LaunchIntentAction launchIntentAction = (LaunchIntentAction) other;
		if (!Intrinsics.areEqual(this.launchUri, launchIntentAction.launchUri)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// launchUri must be non-null for hashing, although equals alone accepts null.
		return this.launchUri.hashCode();
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("LaunchIntentAction(launchUri=");
		return util.DataClassSupport.finish(sb, this.launchUri, ')');
	}
}
