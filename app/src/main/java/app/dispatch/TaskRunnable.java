/*
 * Runs one of many unrelated small jobs, chosen by the integer kind, against the object stored in
 * target. The jobs include database and preference upkeep at startup, emoji font loading, diffing
 * of semantics trees, lifecycle and hover dispatch, and a constraint-gated start of delegated
 * background work. Each case casts target to the type that kind expects, so the creator of an
 * instance must pair kind and target correctly; a wrong pairing fails with ClassCastException only
 * when run() is called. The instance holds no mutable state of its own, and all shared state lives
 * in the targets. Kind 9 creates a kind 10 instance so that the constraint-listening job is
 * cancelled when the worker's future completes, and kind 13 hands off to the private emoji loader.
 */
package app.dispatch;

import app.data.queries.ConfigurationDao;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import messaging.SharedPreferencesQueue;

import typeface.FontFiles;

import semantics.SemanticsConfigurationKt;

import app.services.core.SessionEventTracker;
import app.services.core.MessagingInitTask;
import app.services.core.PushConfigManager;
import app.services.core.EmitTimeoutCoroutine;
import app.services.core.ServicesInjector;
import app.services.core.ConfigurationReader;

import androidx.core.app.NotificationManagerCompat;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import typeface.TypefaceFactory;

import tracing.TraceSupport;

import app.work.DelegateFactory;
import app.work.DelegateWorker;
import app.work.FailureResult;
import androidx.room.SharedSQLiteStatement;
import app.work.RetryResult;
import app.work.WorkLogger;

import app.fonts.FontResult;

import emoji.MetadataListReader;
import work.WorkManagerCore;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;

import androidx.lifecycle.MutableLiveData;
import app.lifecycle.ProcessLifecycleOwner;
import androidx.room.RoomDatabase;
import androidx.work.CoroutineWorker;
import app.work.ConstraintTrackingWorker;

import activity.ActivityHelper;
import activity.PendingRunner;
import activity.TypeChecks;

import com.dalrera.android.services.common.api.data.Event;
import com.dalrera.android.services.common.api.data.GroupLockStatus;
import com.dalrera.android.services.common.api.data.LockStatus;
import com.dalrera.android.services.common.api.data.MasterLockStatus;
import com.dalrera.android.services.core.database.SunDatabase;

import alerts.AlertRepository;

import registry.CallbackRegistry;

import settings.ApplicationSettings;
import settings.SecurePrefsProvider;

import app.device.identity.SecurePrefs;

import futures.Cancellation;
import com.google.common.util.concurrent.ListenableFuture;
import futures.ResultFuture;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import messaging.PendingIntentRequest;
import androidx.emoji2.text.MetadataRepo;

import coroutines.ExecutorDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.CoroutineBuilders;

import emoji.FontRequestMetadataLoader;

import platform.AccessibilityBridge;
import platform.ComposeHostView;
import platform.NodeEntry;
import platform.SemanticsSnapshot;

import effects.EffectOperation;
import effects.EffectsController;
import effects.ListenerOwner;

import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsNodeData;

import capture.SemanticsChangeTracker;

import collection.IntKeyMap;

import text.AnnotatedString;

import kotlin.collections.CollectionsKt;

import work.ConstraintsTracker;

import tasks.TwoArgumentTask;

import executor.DispatchExecutor;

import work.ConstraintTrackers;

import work.WorkSpecRecord;

import work.ConstraintsListening;

import scheduling.ScheduledRunner;

import android.os.Handler;

import deferred.DeferredTask;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(). Kinds 0 through 18 each have their own case, and any other
     * value falls to the default branch, which expects a ScheduledRunner.
     */
    public final int kind;

    /**
     * Receiver of the job. Its runtime type must match what the case for kind casts it to.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 0x11, which is 17, the case that asks the controller to remove an operation.
     */
    public TaskRunnable(EffectsController controller, EffectOperation operation) {
        this.kind = 0x11;

        this.target = controller;

    }

    /**
     * Fetches the emoji font, builds a MetadataRepo from it and reports the outcome to the
     * loader's callback. Every failure after the first check, including the thrown non-OK result,
     * goes to onFailed. cleanUp() runs on both the success and failure paths.
     */
    private void loadEmojiFont() {
        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
        // Returns without fetching when no callback is registered. The check is done under the
        // loader's lock because the callback is read and invoked under the same lock later.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontResult font = loader.fetchFont();

            int i = font.resultCode;

            if (i == 2) {
                synchronized (loader.lock) {
                }
            }

            // Any result code other than 0 is turned into an exception, so it reaches the catch
            // block and onFailed rather than continuing. For example, code 1 produces the message
            // "fetchFonts result is not OK. (1)".
            if (i != 0) {

                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");

            }

            MetadataRepo repo;

            try {

                int traceLevel = TraceSupport.level;

                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");


                // getClass() on the helper throws NullPointerException if the helper is null,
                // before any typeface or file work starts.
                loader.fontProviderHelper.getClass();

                Typeface typeface = TypefaceFactory.impl.createFromFontInfo(loader.context, new FontResult[]{font}, 0);

                MappedByteBuffer buffer = FontFiles.mapFile(loader.context, font.uri);

                // Both the mapped font file and the typeface are required. A null from either one
                // aborts through the catch block, which calls onFailed.
                if (buffer == null || typeface == null) {

                    throw new RuntimeException("Unable to open file.");
                }

                // The trace sections are nested: the repo-creation section opens inside the
                // typeface section. Each finally closes the innermost open section first, which
                // keeps begin and end calls paired even when an exception is thrown.
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");

                    repo = MetadataRepo.create(typeface, MetadataListReader.read(buffer));

                } finally {
                    int innerTraceLevel = TraceSupport.level;
                    Trace.endSection();
                }

            } finally {
                int outerTraceLevel = TraceSupport.level;
                Trace.endSection();
            }

            // The callback is read again under the lock rather than reused from the first check,
            // because it may have been cleared while the font was loading. A null callback here
            // means the loaded repo is silently dropped.
            synchronized (loader.lock) {
                FontRequestMetadataLoader sameLoader = (FontRequestMetadataLoader) this.target;
                MetadataRepoLoaderCallback callback = sameLoader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }


            loader.cleanUp();

        } catch (Throwable th2) {
            synchronized (loader.lock) {
                MetadataRepoLoaderCallback failureCallback = loader.callback;
                if (failureCallback != null) {
                    failureCallback.onFailed(th2);
                }
            }

            loader.cleanUp();

        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the kind 9 branch sets this, to the delegate worker class name read from the input
        // data.
        String name = null;
        switch (this.kind) {
            case 0:
                // Startup bookkeeping: clear a configuration table, refresh callbacks, bump the
                // stored launch count, report and possibly reset app-lock state, and then start a
                // timeout coroutine.
                SessionTracker holder = (SessionTracker) this.target;

                ConfigurationDao configurationDao = (ConfigurationDao) holder.component.getMainComponent().getDatabase().getInitAppStatusDao();

                RoomDatabase roomDatabase = configurationDao.database;

                // Room rejects this blocking statement when it is called from inside a suspending
                // transaction, so the check comes before any work.
                roomDatabase.assertNotSuspendingTransaction();

                SharedSQLiteStatement clearStatement = configurationDao.clearStatement;

                // The shared statement is acquired before the transaction and released in the
                // outer finally. The transaction is ended in the inner finally, so a failing
                // update rolls back and still returns the statement to the pool.
                SupportSQLiteStatement statement = clearStatement.acquire();

                try {
                    roomDatabase.beginTransaction();

                    try {
                        statement.executeUpdateDelete();

                        // Without marking the transaction successful, endTransaction would roll
                        // the delete back.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }

                } finally {
                    clearStatement.release(statement);
                }

                ServicesInjector servicesInjector = holder.component;

                ((CallbackRegistry) servicesInjector.notificationComponent.getValue()).refresh();

                ConfigurationReader configurationReader = servicesInjector.getConfigurationReader();

                ApplicationSettings applicationSettings = configurationReader.applicationSettings;

                Context context = applicationSettings.context;

                Intrinsics.checkNotNullExpressionValue(context, "context");

                SecurePrefs securePrefs = (SecurePrefs) SecurePrefsProvider.get(context);

                String strPrefsName = SecurePrefs.prefsName(
                        "services.core",
                        false
                );

                // Default value passed to the encrypted read, the text "0", so a missing key
                // yields a launch count of 0.
                String defaultCount = Integer.toString(0);

                String encrypted = SecurePrefs.readEncrypted(
                        securePrefs.appContext,
                        strPrefsName,
                        "activity.launch",
                        defaultCount
                );

                // A null read also counts as 0. A stored value that is not an integer makes
                // parseInt throw NumberFormatException, which aborts the rest of this case.
                int launchCount = encrypted != null ? Integer.parseInt(encrypted) : 0;

                // Worked example: a stored "4" gives 5, which is written back as "5" and then
                // posted to the LiveData. A first launch with no stored value writes "1".
                int nextLaunchCount = launchCount + 1;

                Context context2 = applicationSettings.context;

                Intrinsics.checkNotNullExpressionValue(context2, "context");

                SecurePrefs securePrefs2 = (SecurePrefs) SecurePrefsProvider.get(context2);

                String strPrefsName2 = SecurePrefs.prefsName(
                        "services.core",
                        false
                );

                String countText = Integer.toString(nextLaunchCount);

                // Written under the same preference file name and key as the read above, so the
                // next run of this case reads the incremented value.
                SecurePrefs.writeEncrypted(
                        securePrefs2.appContext,
                        strPrefsName2,
                        "activity.launch",
                        countText
                );

                // postValue is used instead of setValue, so observers are updated on the main
                // thread even when this runnable runs on another thread.
                configurationReader.configurationLiveData.postValue(Integer.valueOf(nextLaunchCount));

                AlertRepository appLockManager = (AlertRepository) servicesInjector.analyticsComponent.getValue();

                Context lockContext = appLockManager.context;

                String lockSourceId = lockContext.getString(com.dalrera.android.services.core.R.string.aaf_alerting_source_lock_id);

                Intrinsics.checkNotNullExpressionValue(lockSourceId, "getString(...)");

                ServicesInjector lockInjector = appLockManager.injector;

                // The analytics event is sent only when both an injector and a session tracker
                // exist. The lock-state reset below runs whether or not the event was sent.
                if (lockInjector != null) {

                    SessionEventTracker sessionEventTracker = lockInjector.getSessionManager();

                    if (sessionEventTracker != null) {

                        String systemType = lockContext.getString(com.dalrera.android.services.core.R.string.aaf_analytics_type_system);

                        String lockKey = lockContext.getString(
                                com.dalrera.android.services.core.R.string.aaf_analytics_c_alerting_app_lock_key
                        );

                        // The event carries the lock source id as its value and adds two verbose
                        // key-value entries: the current master lock status, and an event-type
                        // entry whose value is null.
                        Event.Builder builder = Event.Companion.newBuilder().type(systemType).key(lockKey).value(lockSourceId);

                        String groupStatusKey = lockContext.getString(com.dalrera.android.services.core.R.string.aaf_analytics_c_alerting_app_lock_verbose_group_status_key);

                        Event.Builder statusBuilder = builder.addVerboseToKvStore(groupStatusKey, appLockManager.masterStatus.getStatus().toString());

                        String eventTypeKey = lockContext.getString(
                                com.dalrera.android.services.core.R.string.aaf_analytics_c_alerting_app_lock_verbose_event_type_key,
                                new Object[]{null}
                        );

                        Event event = statusBuilder.addVerboseToKvStore(eventTypeKey, null).setExplicitReport(true).build();

                        sessionEventTracker.track(event);
                    }
                }

                // The lock state is reset only when the master status is neither RESERVED nor
                // LOCKED, so an active or reserved lock survives a restart.
                if (appLockManager.masterStatus.getStatus() != LockStatus.RESERVED && appLockManager.masterStatus.getStatus() != LockStatus.LOCKED) {
                    appLockManager.masterStatus = new MasterLockStatus();
                    // After the group map is cleared, every group LiveData still registered
                    // receives a freshly built free status, so observers do not keep showing the
                    // old group state.
                    appLockManager.groupStatuses.clear();

                    Iterator groupIterator = appLockManager.groupLiveData.keySet().iterator();

                    while (groupIterator.hasNext()) {

                        MutableLiveData groupData = (MutableLiveData) appLockManager.groupLiveData.get(((Number) groupIterator.next()).intValue());

                        if (groupData != null) {

                            groupData.postValue(new GroupLockStatus.Builder().free().build());
                        }

                    }

                }

                SessionEventTracker sessionManager = servicesInjector.getSessionManager();

                // The time is captured here, on the calling thread, and passed into the coroutine,
                // so the coroutine works with the moment this case ran rather than the moment it
                // starts.
                long currentTimeMillis = System.currentTimeMillis();

                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

                ExecutorDispatcher dbDispatcher = sessionManager.dbDispatcher;

                dbDispatcher.getClass();

                CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(dbDispatcher.plus(defaultDispatcher)), null, null, new EmitTimeoutCoroutine(sessionManager, currentTimeMillis, null), 3);
                break;
            case 1:
                ServicesInjector mainInjector = (ServicesInjector) this.target;
                // Only fetches the main database and discards the result, so whatever the getter
                // does is the entire effect of this case.
                mainInjector.getMainComponent().getDatabase();
                break;
            case 2:
                PushConfigManager pushConfigManager = (PushConfigManager) this.target;
                Context pushContext = pushConfigManager.settings.context;
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(pushContext);
                // Notification permission is read before the transaction and passed into the init
                // task, which keeps that platform call outside the database transaction.
                boolean notificationsEnabled = notificationManager.areNotificationsEnabled();
                SunDatabase sunDatabase = pushConfigManager.injector.getMainComponent().getDatabase();
                try {
                    MessagingInitTask messagingInitTask = new MessagingInitTask(pushConfigManager, sunDatabase, notificationsEnabled);
                    sunDatabase.runInTransaction(messagingInitTask);
                } catch (Exception e) {
                    Log.w("PushConfigManager", "push configuration init failed", e);
                }
                break;
            case 3:
                // Compares the current semantics tree with the snapshot taken on the previous run,
                // reports text changes, and then replaces the snapshot. When the tracker is
                // disabled it returns at once and leaves pending unchanged.
                SemanticsChangeTracker tracker = (SemanticsChangeTracker) this.target;
                if (tracker.isEnabled()) {
                    ComposeHostView hostView = tracker.view;
                    // Layout is forced first so that the semantics nodes read below reflect the
                    // latest measurement.
                    hostView.measureAndLayout(true);
                    tracker.diffSubtree(hostView.getSemanticsOwner().getRootNode(), tracker.previousRoot);
                    tracker.diffChildren(hostView.getSemanticsOwner().getRootNode(), tracker.previousRoot);
                    IntKeyMap currentNodes = tracker.currentNodes();
                    int[] keys = currentNodes.keys;
                    long[] metadata = currentNodes.metadata;
                    // Each metadata word covers a group of eight slots, one byte per slot. When
                    // there is only one metadata word, this value is -1 and the scan is skipped.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // This whole-word mask test decides whether the group is scanned slot
                            // by slot at all. Groups that fail it are passed over without looking
                            // at individual bytes.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last. With
                                // lastGroup 2, group 0 gives ~(0-2) = 1, then 1>>>31 = 0, so 8
                                // slots; group 2 gives ~0 = -1, then -1>>>31 = 1, so 7 slots.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte describes the current slot, and a value below
                                    // 128 marks it as holding an entry. Shifting the word right by
                                    // 8 after each slot moves the next slot's byte into place.
                                    if ((word & 255) < 128) {
                                        // Slot index is group*8 + slot. For example, group 1, slot
                                        // 3 reads keys[11].
                                        int nodeId = keys[(group << 3) + slot];
                                        SemanticsSnapshot previous = (SemanticsSnapshot) tracker.previousNodes.get(nodeId);
                                        NodeEntry nodeEntry = (NodeEntry) currentNodes.get(nodeId);
                                        SemanticsNodeData node = nodeEntry != null ? nodeEntry.node : null;
                                        if (node == null) {
                                            // Every key taken from the current map must have an
                                            // entry with a node. A missing one aborts the whole
                                            // diff with this exception.
                                            throw new IllegalStateException("no value for specified key");
                                        }
                                        int id = node.id;
                                        // A node with no earlier snapshot is new, so its text is
                                        // reported without comparison. String.valueOf turns a
                                        // missing text list into the string "null".
                                        if (previous == null) {
                                            Iterator properties = ((Iterable<Map.Entry>) node.config).iterator();
                                            while (properties.hasNext()) {
                                                Map.Entry property = (Map.Entry) properties.next();
                                                Object key = property.getKey();
                                                if (Intrinsics.areEqual(key, SemanticsKeys.text)) {
                                                    Object obj = node.config.props.get(SemanticsKeys.text);
                                                    List list = (List) (obj == null ? null : obj);
                                                    tracker.notifyTextChanged(id, String.valueOf(list != null ? (AnnotatedString) CollectionsKt.firstOrNull(list) : null));
                                                }
                                            }
                                        } else {
                                            Iterator properties2 = ((Iterable<Map.Entry>) node.config).iterator();
                                            while (properties2.hasNext()) {
                                                Map.Entry property2 = (Map.Entry) properties2.next();
                                                SemanticsKey propertyKey = (SemanticsKey) property2.getKey();
                                                SemanticsKey textKey = SemanticsKeys.text;
                                                if (Intrinsics.areEqual(propertyKey, textKey)) {
                                                    // For a node seen before, only the first
                                                    // AnnotatedString of the text property is compared.
                                                    // A change is reported only when the old and new
                                                    // values differ, and a node that lost its text
                                                    // reports "null".
                                                    List list2 = (List) SemanticsConfigurationKt.getOrNull(previous.config, textKey);
                                                    AnnotatedString previousText = list2 != null ? (AnnotatedString) CollectionsKt.firstOrNull(list2) : null;
                                                    Object obj2 = node.config.props.get(textKey);
                                                    List list3 = (List) (obj2 == null ? null : obj2);
                                                    AnnotatedString currentText = list3 != null ? (AnnotatedString) CollectionsKt.firstOrNull(list3) : null;
                                                    if (!Intrinsics.areEqual(previousText, currentText)) {
                                                        tracker.notifyTextChanged(id, String.valueOf(currentText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    IntKeyMap previousNodes = tracker.previousNodes;
                    // The previous-node map is rebuilt from scratch after the diff, so nodes that
                    // have disappeared leave no stale snapshots behind for the next comparison.
                    previousNodes.clear();
                    IntKeyMap nodes = tracker.currentNodes();
                    int[] keys2 = nodes.keys;
                    Object[] values = nodes.values;
                    long[] metadata2 = nodes.metadata;
                    int lastGroup2 = metadata2.length - 2;
                    if (lastGroup2 >= 0) {
                        int group2 = 0;
                        while (true) {
                            long word2 = metadata2[group2];
                            if ((((~word2) << 7) & word2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount2 = 8 - ((~(group2 - lastGroup2)) >>> 31);
                                for (int slot2 = 0; slot2 < slotCount2; slot2++) {
                                    if ((word2 & 255) < 128) {
                                        int index = (group2 << 3) + slot2;
                                        int nodeKey = keys2[index];
                                        // This walks the same slot layout as the loop above but
                                        // reads values[index] directly, because only occupied
                                        // slots are visited.
                                        SemanticsNodeData nodeData = ((NodeEntry) values[index]).node;
                                        IntKeyMap snapshotNodes = tracker.currentNodes();
                                        previousNodes.put(nodeKey, new SemanticsSnapshot(nodeData, snapshotNodes));
                                    }
                                    word2 >>= 8;
                                }
                                if (slotCount2 != 8) {
                                    break;
                                }
                            }
                            if (group2 == lastGroup2) {
                                break;
                            } else {
                                group2++;
                            }
                        }
                    }
                    SemanticsNodeData root = hostView.getSemanticsOwner().getRootNode();
                    IntKeyMap rootNodes = tracker.currentNodes();
                    // The root snapshot and cleared pending flag are set last, so they are not
                    // updated if the diff throws.
                    tracker.previousRoot = new SemanticsSnapshot(root, rootNodes);
                    tracker.pending = false;
                    break;
                } else {
                    return;
                }
            case 4:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // Passes cancellation of the worker's ListenableFuture on to its coroutine job. A
                // future that completed normally leaves the job alone.
                if (coroutineWorker.getFuture$work_runtime_ktx_release().isCancelled()) {
                    coroutineWorker.getJob$work_runtime_ktx_release().cancel(null);
                    break;
                }
                break;
            case 5:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(processOwner, "this$0");
                // Pause is dispatched only when no component is resumed. Stop then needs both zero
                // started components and a pause already sent, so ON_STOP never comes before
                // ON_PAUSE.
                int resumedCount = processOwner.resumedCounter;
                androidx.lifecycle.LifecycleRegistry lifecycleRegistry = processOwner.registry;
                if (resumedCount == 0) {
                    processOwner.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    break;
                }
                break;
            case 6:
                PendingRunner runner = (PendingRunner) this.target;
                Intrinsics.checkNotNullParameter(runner, "this$0");
                // The pending task is run and then cleared, so it runs at most once per
                // scheduling. If run() throws, the field is not cleared.
                Runnable pendingTask = runner.pending;
                if (pendingTask != null) {
                    pendingTask.run();
                    runner.pending = null;
                }
                break;
            case 7:
                ActivityHelper.execute((ActivityHelper) this.target);
                break;
            case 8:
                com.google.firebase.storage.StorageTask storageTask = (com.google.firebase.storage.StorageTask) this.target;
                storageTask.getClass();
                try {
                    // ensureFinalState runs in the finally block, so it is reached whether the
                    // storage task returns or throws.
                    storageTask.run();
                    break;
                } finally {
                    storageTask.ensureFinalState();
                }
            case 9:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // A future that has already been cancelled means the work was stopped before this
                // point, so no delegate is created.
                if (constraintTrackingWorker.future.value instanceof Cancellation) {
                    return;
                }
                // Only a String value counts as the delegate class name. Any other type, or a
                // missing value, leaves name null.
                Object obj3 = constraintTrackingWorker.params.inputData.values.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (obj3 instanceof String) {
                    name = (String) obj3;
                }
                WorkLogger logger = WorkLogger.get();
                Intrinsics.checkNotNullExpressionValue(logger, "get()");
                // A null or empty class name skips straight to the error log and a failure result
                // after this block.
                if (name != null && name.length() != 0) {
                    constraintTrackingWorker.delegate = DelegateFactory.createWorker(constraintTrackingWorker.context, name, constraintTrackingWorker.delegateParams);
                    DelegateWorker delegateWorker = constraintTrackingWorker.delegate;
                    if (delegateWorker == null) {
                        String str = ConstraintTrackingWorker.TAG;
                        logger.debug(str, "No worker to delegate to.");
                        ResultFuture future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        // A class name from which no worker could be created ends with failure,
                        // not retry.
                        future.set(new FailureResult());
                        return;
                    }
                    WorkManagerCore workManager = WorkManagerCore.getInstance(constraintTrackingWorker.context);
                    WorkSpecRecord workSpec = workManager.database.workSpecDao().getWorkSpec(constraintTrackingWorker.params.id.toString());
                    // The work spec is looked up by this worker's id. Without it there are no
                    // constraints to track, so the result is failure.
                    if (workSpec == null) {
                        ResultFuture future2 = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future2, "future");
                        future2.set(new FailureResult());
                        return;
                    }
                    ConstraintTrackers trackers = workManager.trackers;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    ConstraintsTracker constraintsTracker = new ConstraintsTracker(trackers);
                    ExecutorDispatcher dispatcher = workManager.taskExecutor.coroutineDispatcher;
                    String str2 = "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher";
                    Intrinsics.checkNotNullExpressionValue(dispatcher, str2);
                    // Constraint listening starts before the first check and returns a job. The
                    // kind 10 runnable added as a listener cancels that job once the future
                    // completes, whatever the outcome.
                    Job job = ConstraintsListening.listen(constraintsTracker, workSpec, dispatcher, constraintTrackingWorker);
                    constraintTrackingWorker.future.addListener(new TaskRunnable(job, 10), new DispatchExecutor(1));
                    // Constraints that are not met at start produce a retry result without ever
                    // calling the delegate's startWork.
                    if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
                        String str4 = ConstraintTrackingWorker.TAG;
                        StringBuilder sb = new StringBuilder();
                        sb.append("Constraints not met for delegate ");
                        sb.append(name);
                        sb.append(". Requesting retry.");
                        String string8 = sb.toString();
                        logger.debug(str4, string8);
                        ResultFuture future4 = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future4, "future");
                        future4.set(new RetryResult());
                        return;
                    }
                    String str5 = ConstraintTrackingWorker.TAG;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Constraints met for delegate ");
                    sb2.append(name);
                    String string9 = sb2.toString();
                    logger.debug(str5, string9);
                    try {
                        DelegateWorker delegate = constraintTrackingWorker.delegate;
                        Intrinsics.checkNotNull(delegate);
                        ListenableFuture workerFuture = delegate.startWork();
                        Intrinsics.checkNotNullExpressionValue(workerFuture, "delegate!!.startWork()");
                        // The delegate's future is watched on the worker's background executor,
                        // and the two-argument task carries both this worker and that future to
                        // the listener.
                        workerFuture.addListener(new TwoArgumentTask(19, constraintTrackingWorker, workerFuture), constraintTrackingWorker.params.backgroundExecutor);
                        return;
                    } catch (Throwable th) {
                        String str6 = ConstraintTrackingWorker.TAG;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("Delegated worker ");
                        sb3.append(name);
                        sb3.append(" threw exception in startWork.");
                        String string10 = sb3.toString();
                        if (logger.minLevel <= 3) {
                            Log.d(str6, string10, th);
                        }
                        // The flag is read under the worker's lock. Unmet constraints give a retry
                        // result, and otherwise the thrown exception becomes a failure result.
                        synchronized (constraintTrackingWorker.lock) {
                            if (constraintTrackingWorker.constraintsUnmet) {
                                String string11 = "Constraints were unmet, Retrying.";
                                logger.debug(str6, string11);
                                ResultFuture future5 = constraintTrackingWorker.future;
                                Intrinsics.checkNotNullExpressionValue(future5, "future");
                                future5.set(new RetryResult());
                                return;
                            }
                            ResultFuture future6 = constraintTrackingWorker.future;
                            Intrinsics.checkNotNullExpressionValue(future6, "future");
                            future6.set(new FailureResult());
                            return;
                        }
                    }
                }
                logger.error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                ResultFuture future7 = constraintTrackingWorker.future;
                Intrinsics.checkNotNullExpressionValue(future7, "future");
                future7.set(new FailureResult());
                break;
            case 10:
                // Listener created by kind 9: cancels the constraint-listening job after the
                // worker's future completes.
                Job job2 = (Job) this.target;
                Intrinsics.checkNotNullParameter(job2, "$job");
                job2.cancel(null);
                break;
            case 11:
                SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
                // The whole queue is joined and committed while its lock is held, so items added
                // or removed by other threads cannot change the stored string halfway through.
                synchronized ((ArrayDeque) queue.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.prefs).edit();
                    String prefKey = (String) queue.key;
                    StringBuilder joined = new StringBuilder();
                    // Every item is followed by the separator, including the last. For example,
                    // items "a" and "b" with separator "," store "a,b,", and an empty queue stores
                    // "".
                    for (String item : (ArrayDeque<String>) queue.queue) {
                        joined.append(item);
                        joined.append((String) queue.separator);
                    }
                    // commit() writes synchronously on this thread, so the preference is saved by
                    // the time the lock is released.
                    editor.putString(prefKey, joined.toString()).commit();
                }
                break;
            case 12:
                PendingIntentRequest request = (PendingIntentRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // Completes the intent's result with null after the timeout. trySetResult has no
                // effect if the processing already completed it.
                request.completion.trySetResult(null);
                break;
            case 13:
                // Emoji font loading has its own method so that its nested locking, trace sections
                // and callback reporting stay out of this switch.
                loadEmojiFont();
                break;
            case 14:
                ComposeHostView hoverView = (ComposeHostView) this.target;
                // The pending flag is cleared before the check, so it is already false even if the
                // check below throws.
                hoverView.hoverExitPending = false;
                MotionEvent motionEvent = hoverView.previousMotionEvent;
                Intrinsics.checkNotNull(motionEvent);
                // The stored event must be a hover exit, action code 10, which the error message
                // names as ACTION_HOVER_EXIT. Any other stored action is a state error, and a null
                // event fails the non-null check above.
                if (!(motionEvent.getActionMasked() == 10)) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
                }
                hoverView.sendHoverExit(motionEvent);
                break;
            case 15:
                ((Function0) this.target).invoke();
                break;
            case 16:
                AccessibilityBridge bridge = (AccessibilityBridge) this.target;
                // Layout runs before the semantics check so the check reads up-to-date nodes. Each
                // step has its own trace section, closed in a finally even when that step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    bridge.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    bridge.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both steps finish. If either throws, it stays
                // set.
                bridge.checkPending = false;
                break;
            case 17:
                EffectsController controller = (EffectsController) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Passes null as the operation to remove.
                controller.removeOperation(null);
                break;
            case 18:
                Iterator listenerIterator = ((ListenerOwner) this.target).listeners.iterator();
                if (listenerIterator.hasNext()) {
                    TypeChecks.castFail(listenerIterator.next());
                    throw null;
                }
                break;
            default:
                // Any kind outside 0 through 18 lands here and expects a ScheduledRunner. Instead
                // of doing work on the current thread, it posts a new deferred task, built with
                // code 18 and this runner, to the runner's Handler.
                ScheduledRunner scheduledRunner = (ScheduledRunner) this.target;
                scheduledRunner.getClass();
                ((Handler) scheduledRunner.handler).post(new DeferredTask(scheduledRunner, 18));
                break;
        }
    }
}
