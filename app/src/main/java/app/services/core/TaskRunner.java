/*
 * Bundles three background jobs behind one Runnable whose four Object fields are cast according to
 * kind. Kind 0 compares a push client token with the stored configuration, tracks a token
 * analytics event, saves the row and notifies the sync listener. Kind 1 cancels a work item on
 * each scheduler and then reschedules pending work. Any other kind hands a transport event to its
 * registered backend and reports the outcome to a callback.
 */
package app.services.core;

import com.sfr.androidtv.toolbox.R;
import androidx.work.impl.WorkDatabase;

import com.dalrera.android.services.common.api.data.Event;
import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.DbPushConfiguration;

import java.util.List;
import java.util.logging.Logger;

import actions.StoreAndScheduleAction;
import app.data.queries.IdentityPushDao;
import app.sync.PushConfigUpdateAction;
import app.sync.SyncManager;
import backendimpl.DecoratingBackend;
import backends.TransportBackend;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.NonCancellable;
import eventstore.GuardedStore;
import kotlin.jvm.internal.Intrinsics;
import listeners.UsageListener;
import androidx.work.Configuration;
import synchronization.SynchronizationGuard;
import kotlin.text.StringsKt;
import transport.EventInternal;
import transport.TransportContext;
import com.google.android.datatransport.TransportScheduleCallback;
import transportscheduling.DefaultScheduler;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * Runs one of several tasks, selected by {@code kind}, on four untyped arguments.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunner(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (this.kind) {
            // Any kind other than 0 and 1 lands here.
            default: {
                final TransportContext context = (TransportContext) second;
                final TransportScheduleCallback callback = (TransportScheduleCallback) third;
                final EventInternal event = (EventInternal) fourth;
                final DefaultScheduler scheduler = (DefaultScheduler) first;
                scheduler.getClass();
                Logger logger = DefaultScheduler.LOGGER;
                try {
                    final TransportBackend backend = scheduler.backendRegistry.get(context.backendName);
                    // An unregistered backend name is reported through the callback as an
                    // IllegalArgumentException carrying the same text that is logged, and nothing
                    // is stored.
                    if (backend == null) {
                        final String str = "Transport backend '" + context.backendName + "' is not registered";
                        logger.warning(str);
                        callback.onSchedule(new IllegalArgumentException(str));
                    } else {
                        // The backend may decorate the event; the decorated event, not the
                        // original, is stored and scheduled under the synchronization guard.
                        final EventInternal decorated = ((DecoratingBackend) backend).decorate(event);
                        final SynchronizationGuard guard = scheduler.guard;
                        final StoreAndScheduleAction action = new StoreAndScheduleAction(scheduler, context, decorated, 2);
                        ((GuardedStore) guard).runGuarded(action);
                        // A null argument to onSchedule signals success, and it is sent only after
                        // the guarded action returns.
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Any exception from the lookup, the decoration or the guarded store is logged
                    // with its message and passed to the callback instead of propagating.
                    final StringBuilder message = new StringBuilder("Error scheduling event ");
                    message.append(e.getMessage());
                    logger.warning(message.toString());
                    callback.onSchedule(e);
                }
                break;
            }
            case 1: {
                final List listeners = (List) first;
                // Every scheduler first cancels the work spec id, and then Schedulers.schedule
                // runs with the configuration, the work database and the same scheduler list.
                for (Scheduler listener : (List<Scheduler>) listeners) {
                    listener.cancel(((WorkGenerationalId) second).getWorkSpecId());
                }
                final Configuration requestToCheck = (Configuration) third;
                final WorkDatabase workDatabase = (WorkDatabase) fourth;
                Schedulers.schedule(requestToCheck, workDatabase, listeners);
                break;
            }
            case 0: {
                final IdentityPushDao dao = ((SunDatabase) second).getIdentityPushDao();
                // fourth holds the connector whose configuration is read, and third holds the new
                // client token.
                final String idToCheck = (String) fourth;
                final PushConfigManager manager = (PushConfigManager) first;
                final DbPushConfiguration dbPushConfiguration = manager.getPushConfiguration(idToCheck);
                final String token = (String) third;
                // Upload again when the token changed or the last upload is older than 30 days
                if (!Intrinsics.areEqual(token, dbPushConfiguration.getClientToken()) || System.currentTimeMillis() - dbPushConfiguration.getUploadTimeStamp() > 2592000000L) {
                    // Worked example: with the same token and a last upload 31 days ago, the age
                    // is 2,678,400,000 ms, which is above 2,592,000,000, so the row is saved again
                    // without an event.
                    String message = null;
                    if (!Intrinsics.areEqual(token, dbPushConfiguration.getClientToken())) {
                        // An empty new token selects push_token_deleted; a null or empty stored
                        // token selects push_token_new; a non-blank stored token selects
                        // push_token_changed. A stored token made only of spaces matches none of
                        // these, so no event is tracked.
                        if (token.length() == 0) {
                            message = (manager.settings).context.getString(R.string.push_token_deleted);
                        } else {
                            String clientToken = dbPushConfiguration.getClientToken();
                            if (clientToken == null || clientToken.length() == 0) {
                                String eventValue = (manager.settings).context.getString(R.string.push_token_new);
                                message = eventValue;
                            } else {
                                if (token.length() > 0) {
                                    clientToken = dbPushConfiguration.getClientToken();
                                    if (clientToken != null && !StringsKt.isBlank(clientToken)) {
                                        String eventValue = (manager.settings).context.getString(R.string.push_token_changed);
                                        message = eventValue;
                                    }
                                }
                            }
                        }
                        // The event is tracked as an error-type analytics event under the push
                        // key, before the configuration is saved.
                        if (message != null) {
                            manager.injector.getSessionManager().track(Event.Companion.newBuilder()
                                    .type((manager.settings).context.getString(R.string.aaf_analytics_type_error))
                                    .key((manager.settings).context.getString(R.string.push_event_key))
                                    .value(message)
                                    .build());
                        }
                    }
                    // The token and upload time are saved even when no event was tracked.
                    dbPushConfiguration.setClientToken(token);
                    dbPushConfiguration.setUploadTimeStamp(System.currentTimeMillis());
                    dao.save(dbPushConfiguration);
                    // The listener is set only once the sync manager exists; until then the save
                    // happens without notifying anyone.
                    UsageListener usageListener = manager.listener;
                    if (usageListener != null) {
                        final SyncManager realtimeReportUsage = (SyncManager) usageListener;
                        final CoroutineDispatcher ioPool = Dispatchers.getIO();
                        final NonCancellable element = NonCancellable.INSTANCE;
                        final PushConfigUpdateAction update = new PushConfigUpdateAction(realtimeReportUsage, null);
                        // The update is launched in a new scope on the IO dispatcher combined with
                        // NonCancellable, so run returns without waiting for it.
                        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(ioPool.plus(element)), null, null, update, 3);
                    }
                }
                break;
            }
        }
    }
}
