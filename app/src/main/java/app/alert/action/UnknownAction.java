/*
 * Holds a URL for an action the parser recognises as no known kind. AlertNotifier does not read
 * launchUrl; its final branch views the raw action URI instead.
 */
package app.alert.action;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownAction extends Action {
	public final String launchUrl;

    public UnknownAction(String launchUrl) {
		this.launchUrl = launchUrl;
	}


	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof UnknownAction)) {
			return false;
		}
		UnknownAction unknownAction = (UnknownAction) other;
		if (!Intrinsics.areEqual(this.launchUrl, unknownAction.launchUrl)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		String str = this.launchUrl;
		// Unlike its sibling actions, a null launchUrl hashes to 0, which keeps hashing consistent
		// with the null-aware equals.
		if (str == null) {
			return 0;
		}
		return str.hashCode();
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("UnknownAction(launchUrl=");
		return util.DataClassSupport.finish(sb, this.launchUrl, ')');
	}
}
