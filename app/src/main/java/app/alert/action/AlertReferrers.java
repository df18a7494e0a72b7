/*
 * Builds the push referrer for alert intents: the source is "sun" for positive push versions and
 * "unknown" otherwise. Ids starting with local_ become null.
 */
package app.alert.action;

import com.dalrera.android.services.alerting.ip.AlertData;
import com.dalrera.android.services.common.api.data.Referrer;

public final class AlertReferrers {

	 public static Referrer.PushReferrer createPushReferrer(final AlertData alertData) {
		 final int pushVersion = alertData.getPushVersion();
		 final String source = pushVersion > 0 ? "sun" : "unknown";
		 String pushCampaignStat = alertData.getId();
		 if (pushCampaignStat != null && pushCampaignStat.startsWith("local_")) {
			 pushCampaignStat = null;
		 }
		 return new Referrer.PushReferrer(source, pushCampaignStat);
	 }
}
