/*
 * Holds a URL that AlertNotifier opens with a VIEW intent; equals compares openUrl null-aware and
 * toString uses the data-class form.
 */
package app.alert.action;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBrowserAction extends Action {
	public final String openUrl;

    public OpenBrowserAction(String openUrl) {
		this.openUrl = openUrl;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OpenBrowserAction)) {
			return false;
		}
		OpenBrowserAction openBrowserAction = (OpenBrowserAction) obj;
		if (!Intrinsics.areEqual(this.openUrl, openBrowserAction.openUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// openUrl must be non-null for hashing, while equals accepts null.
		return this.openUrl.hashCode();
	}

    public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OpenBrowserAction(openUrl=");
		return util.DataClassSupport.finish(sb, this.openUrl, ')');
	}
}
