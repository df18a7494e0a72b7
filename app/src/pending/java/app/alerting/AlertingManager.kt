package app.alerting

/** Interim (see README): the alerting manager; the alerting library's start sets [instance]. */
class AlertingManager {
    companion object {
        @JvmField
        var instance: AlertingManager? = null
    }
}
