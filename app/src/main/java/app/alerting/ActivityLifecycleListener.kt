package app.alerting

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the started activities of the app, so that an alert knows whether the app is in front
 * ([foregroundCount] above 0).
 */
internal class ActivityLifecycleListener(private val manager: AlertingManager) : Application.ActivityLifecycleCallbacks {
    @JvmField
    val foregroundCount = AtomicInteger()

    override fun onActivityStarted(activity: Activity) {
        // Counting started and stopped, not resumed and paused, keeps an activity covered by a
        // dialog counted.
        foregroundCount.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        // Each stop pairs with an earlier start, so the count falls back to 0 once no activity of
        // the app is visible.
        foregroundCount.decrementAndGet()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
