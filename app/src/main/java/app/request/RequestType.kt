package app.request

import app.bugreport4.DispatcherHolder
import app.bugreport4.Request

/** The history's request kinds as BugReportSubmitter names them. */
object RequestType {
    /** A platform (BugreportManager) bug report. */
    @JvmField
    val BUGREPORT: Request = DispatcherHolder.INSTANCE
}
