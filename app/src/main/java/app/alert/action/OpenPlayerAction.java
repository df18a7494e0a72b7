/*
 * Holds a URL that AlertNotifier views with a VIEW intent; equals compares openUrl null-aware and
 * toString uses the data-class form.
 */
package app.alert.action;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPlayerAction extends Action {
	public final String openUrl;

    public OpenPlayerAction(String openUrl) {
		this.openUrl = openUrl;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OpenPlayerAction)) {
			return false;
		}
		OpenPlayerAction openPlayerAction = (OpenPlayerAction) obj;
		if (!Intrinsics.areEqual(this.openUrl, openPlayerAction.openUrl)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// openUrl must be non-null here, while equals accepts null.
		return this.openUrl.hashCode();
	}

    public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OpenPlayerAction(openUrl=");
		return util.DataClassSupport.finish(sb, this.openUrl, ')');
	}
}
