package core

import android.content.Intent
import app.alert.action.AlertNotifier
import com.dalrera.android.services.alerting.ip.AlertData
import push.PushDataParser

/**
 * The alerting library's alert processor: [process] decides on an alert and the statics register
 * a token and put the alert extras, each handing on to [notifier]; [parser] reads push messages.
 */
class AlertProcessor(@JvmField val notifier: AlertNotifier, @JvmField val parser: PushDataParser) {
    /**
     * Returns exactly what the notifier answers for the alert; this class adds no decision of its
     * own.
     */
    fun process(alertData: AlertData): Boolean = notifier.handleAlert(alertData)

    companion object {
        // Static, so Java callers can register a token or fill the extras without building a
        // processor.
        @JvmStatic
        fun registerToken(token: String) = AlertNotifier.sendFirebaseToken(token)

        @JvmStatic
        fun applyExtras(intent: Intent, alertData: AlertData, actionUri: String?, commandTypeName: String?) =
            AlertNotifier.applyAlertExtras(intent, alertData, actionUri, commandTypeName)
    }
}
