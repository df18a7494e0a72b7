/*
 * Tracks foreground sessions through activity lifecycle callbacks, with every step gated by
 * ConfigGate.isEnabled. When an activity is created before the session is handled, a referrer is
 * read from the launching intent: first a trigger bundle, then a referrer extra, then the data
 * string. The referrer is kept in pendingReferrer, those extras are stripped, and background work
 * is launched. The first start that is not flagged "ih_bkb_ipa" marks the session handled, hands
 * the referrer on, updates the configuration, may queue a sync, and schedules push configuration
 * work. When startedCount drops to zero on stop, the flag is reset and a session-end event is
 * emitted.
 */
package app.dispatch;

import com.sfr.androidtv.toolbox.R;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.slf4j.LoggerFactory;
import config.ConfigGate;

import tasks.TwoArgumentTask;

import app.services.core.PushConfigManager;
import app.services.core.EmitEndCoroutine;
import app.services.core.ServicesInjector;
import app.services.core.SessionEventTracker;
import app.sync.SyncManager;
import app.sync.SyncRequest;
import data.ServicesRepository;
import runners.BoundTask;
import app.lifecycle.LifecycleCallbacks;
import executor.AppExecutors;
import settings.ApplicationSettings;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dalrera.android.services.common.api.data.Event;
import com.dalrera.android.services.common.api.data.Referrer;
import com.dalrera.android.services.common.api.data.Trigger;


import coroutines.CoroutineBuilders;
import kotlinx.coroutines.NonCancellable;

public final class SessionTracker extends LifecycleCallbacks {

    public final ApplicationSettings settings;
    public final ServicesInjector component;

    /**
     * Written on every create that reaches the referral check, possibly with null, and read then
     * cleared on the handled start, so each referrer is handed on at most once.
     */
    public Referrer pendingReferrer;
    public long lastSeen;
    /**
     * Set true by the handled start and reset only when no started activity remains; while true,
     * both create and start return early.
     */
    public boolean sessionHandled;

    static {
        LoggerFactory.getLogger(SessionTracker.class);
    }

    public SessionTracker(ApplicationSettings dalreraApplicationSettingsParam, ServicesInjector component) {
        this.settings = dalreraApplicationSettingsParam;
        this.component = component;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);

        // Once the session is handled, later activities in the same session leave pendingReferrer
        // untouched.
        if (sessionHandled) {
            return;
        }

        final Context context = activity.getApplicationContext();

        if (!ConfigGate.isEnabled(context)) {
            return;
        }

        final Intent intent = activity.getIntent();

        if (intent != null) {
            // CHECK REFERRAL
            Trigger inBoundTrigger = null;

            // A trigger bundle takes precedence; the referrer extra and the data string are
            // consulted only when no trigger was imported.
            if (intent.hasExtra("t_bkb_t")) {
                Bundle extra = intent.getBundleExtra("t_bkb_t");
                inBoundTrigger = Trigger.Companion.importFromExternalBundle(extra);
            }

            Referrer pref;
            if (inBoundTrigger != null) {
                pref = Referrer.Companion.createFromTrigger(inBoundTrigger);
            } else {
                pref = Referrer.Companion.getReferrerFromBundleExtra(intent);
                if (pref == null) {
                    String dataString = intent.getDataString();
                    // A data string starting with either prefix gets the app name "sun", any other
                    // non-empty string gets "unknown", and a null or empty string leaves pref
                    // null.
                    if (dataString != null && dataString.length() > 0) {
                        String appName = "unknown";
                        if (dataString.startsWith("https://u.") || dataString.startsWith("https://qlf-u.")) {
                            appName = "sun";
                        }
                        pref = new Referrer.UniversalLinkReferrer(appName, dataString);
                    }
                }
            }
            // Assigned even when null, so a create without referral data clears a referrer left by
            // an earlier create.
            pendingReferrer = pref;

            /* consume intent */
            Referrer.Companion.removeReferrerExtra(intent);
            // With the extras removed, a later read of the same intent finds no referral data.
            intent.removeExtra("t_bkb_t");

            try {
                // The disk task is queued only on API 30 and above; any exception while queuing is
                // reported as an explicit error event rather than rethrown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ((AppExecutors) settings.executors).diskIO.execute(new TwoArgumentTask(6, context, this));
                }
            } catch (Exception e) {
                component.getSessionManager().track(Event.Companion.newBuilder()
                        .type(context.getString(R.string.aaf_analytics_type_error))
                        .key(context.getString(R.string.aaf_analytics_c_activity_tracking_key))
                        .value("error")
                        .addToKvStore(e)
                        .setExplicitReport(true)
                        .build()
                );
            }

            // Launched at every API level, after the disk task has been queued.
            CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new SessionCoroutine(context, this, null), 3);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        // The session counts as ended only when no started activity remains.
        if (startedCount.get() == 0) {
            Context context = activity.getApplicationContext();

            if (!ConfigGate.isEnabled(context)) {
                return;
            }

            // Reset before the end event, so the next start begins and handles a new session.
            sessionHandled = false;

            // ON BACKGROUND (no started activity is left)

            final SessionEventTracker tracker;
            tracker = component.getSessionManager();

            // Adding NonCancellable to the scope keeps the end-event coroutine from being
            // cancelled through that scope.
            CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(tracker.dispatcher.plus(NonCancellable.INSTANCE)), null, null, new EmitEndCoroutine(tracker, null), 3);

            activity.getIntent();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);

        startedCount.get();

        if (sessionHandled) {
            return;
        }

        final Context context = activity.getApplicationContext();

        if (!ConfigGate.isEnabled(context)) {
            return;
        }

        // Queued before the "ih_bkb_ipa" check, so this task runs even for starts that go on to
        // return early; queuing failures are ignored.
        try {
            ((AppExecutors) settings.executors).diskIO.execute(new TaskRunnable(this, 0));
        } catch (Throwable ignore) {
        }

        final Intent intent = activity.getIntent();

        // Returns before sessionHandled is set, so a flagged start leaves the session open for a
        // later start to handle.
        if (intent != null && intent.getBooleanExtra("ih_bkb_ipa", false)) {
            return;
        }

        sessionHandled = true;

        try {
            // Read and cleared together, so the referrer is consumed by this start only.
            final Referrer referrer = pendingReferrer;
            pendingReferrer = null;

            // Handed on before the update below, whose init-app call carries it.
            new TwoArgumentTask(7, this, referrer).run();

            // UPDATE MOBILE CONFIGURATION
            component.getNavigatorComponent().configuration.update(null);

            // A sync is queued only when syncEnabled, with a request built from the services
            // repository and the current configuration.
            if (component.syncEnabled) {
                SyncManager syncManager = component.getNavigatorComponent();
                ServicesInjector injector = syncManager.injector;
                SyncRequest request = new SyncRequest((ServicesRepository) injector.servicesRepository.getValue(), injector.getConfiguration());
                ((AppExecutors) syncManager.settings.executors).diskIO.execute(new BoundTask(syncManager, request, 2));
            }

            // Any throwable in this block is ignored; since sessionHandled is already true, failed
            // steps are not retried in this session.
            PushConfigManager pushConfigManager = (PushConfigManager) component.pushConfigManager.getValue();
            ((AppExecutors) pushConfigManager.settings.executors).diskIO.execute(new TaskRunnable(pushConfigManager, 2));
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);

        resumedCount.get();
    }

}
