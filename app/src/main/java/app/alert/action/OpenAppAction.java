/*
 * Holds the target package and an optional deep link; AlertNotifier tries the deep link, then the
 * launcher entry, then the store page.
 */
package app.alert.action;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAppAction extends Action {
	public final String packageName;
	public final String deepLink;

	public OpenAppAction(String packageName, String deepLink) {
		// packageName is checked non-null here; deepLink may be null and means no deep-link
		// attempt.
		Intrinsics.checkNotNullParameter(packageName, "packageName");
		this.packageName = packageName;
		this.deepLink = deepLink;
	}


	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof OpenAppAction)) {
			return false;
		}
		OpenAppAction openAppAction = (OpenAppAction) other;
		if (!Intrinsics.areEqual(this.packageName, openAppAction.packageName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.deepLink, openAppAction.deepLink)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Hash is packageName hash times 31 plus the deep-link hash, with 0 for a null link,
		// matching equals over both fields.
		int result = this.packageName.hashCode() * 31;
		String deepLink = this.deepLink;
		return result + (deepLink == null ? 0 : deepLink.hashCode());
	}


	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OpenAppAction(packageName=");
		sb.append(this.packageName);
		sb.append(", deepLink=");
		return util.DataClassSupport.finish(sb, this.deepLink, ')');
	}
}
