/*
 * Single Runnable that carries three untyped slots and a type code, and on run casts the slots to
 * what that code expects: chaining a task-producing callable into a completion source, saving an
 * update-app result, running a push-configuration transaction, delivering an HTTP response or
 * failure, finishing a scheduled worker, handling an intent, starting an emoji font load, or
 * ending a view transition. Each case returns right after its work, so no branch falls through.
 * Callers must pass objects of the types the chosen case casts to, or run throws
 * ClassCastException.
 */
package app.crashlytics;

import kotlin.jvm.internal.Intrinsics;
import emoji.DefaultEmojiConfig;

import app.services.core.PushConfigManager;
import app.services.core.TaskRunner;
import app.data.queries.GAdIdDao;
import app.sync.UpdateAppRunnable;
import sync.SyncDefaults;
import app.concurrent.ListenableFuture;
import app.work.WorkLogger;

import http.CallbackCall;
import http.Response;
import http.ResponseCallback;
import http.DelegatingCallback;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import work.ScheduledWorker;
import androidx.work.impl.ExecutionListener;
import work.WorkProcessor;
import messaging.IntentHandler;
import startup.FontLoaderInitializer;
import emoji.ExecutorLoaderCallback;
import emoji.FontEmojiConfig;
import emoji.FontRequestMetadataLoader;
import animation.AnimationEffect;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.RoomDatabase;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.Device;
import com.dalrera.android.services.core.internal.data.RequestConfiguration;
import com.dalrera.android.services.core.internal.data.WsResult;
import com.dalrera.android.services.core.internal.data.WsResultId;
import com.dalrera.android.services.core.internal.data.update.UpdateAppRequest;
import com.dalrera.android.services.core.internal.data.update.UpdateAppResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class WorkRunnable implements Runnable {
    public final int type;
    public final Object input;
    public final Object secondary;
    public final Object data;

    /**
     * What input, secondary and data mean depends entirely on type; see the matching case in run.
     */
    public WorkRunnable(Object input, Object secondary, Object data, int type) {
        this.type = type;
        this.input = input;
        this.secondary = secondary;
        this.data = data;
    }
    /**
     * Selects the default branch of run, with the container as input and the effect as data;
     * secondary is left null.
     */
    public WorkRunnable(ViewGroup viewGroup, AnimationEffect effect) {
        this.type = 8;
        this.input = viewGroup;
        this.secondary = null;
        this.data = effect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 5 reads this; true is the fallback when the future's value cannot be obtained.
        boolean reschedule = true;
        switch (this.type) {
            case 0:
                try {
                    // The callable's task is forwarded on the given executor through the strict
                    // type-2 continuation, so the source must not be completed elsewhere; an
                    // exception thrown while creating the task goes straight into the source.
                    Task task = (Task) ((Callable) this.input).call();
                    ((Task) task).continueWith((Executor) this.secondary, new TaskCompletionContinuation(2, (TaskCompletionSource) this.data));
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) this.data).setException(e);
                    return;
                }
            case 1:
                SunDatabase sunDatabase = (SunDatabase) this.secondary;
                GAdIdDao dao = sunDatabase.getGAdIdDao();
                UpdateAppRunnable updateAppRunnable = (UpdateAppRunnable) this.input;
                UpdateAppRequest updateAppRequest = updateAppRunnable.request;
                int i = SyncDefaults.value;
                UpdateAppResponse updateAppResponse = (UpdateAppResponse) this.data;
                Intrinsics.checkNotNullParameter(updateAppResponse, "updateAppResponse");
                // Records that the update-app call succeeded, with the server's timestamp, before
                // the stored request configuration is updated.
                dao.insertResult(new WsResult.Builder(WsResultId.UPDATE_APP, true).withServerTs(updateAppResponse.getTs()).build());
                // A missing configuration row is replaced by a new one, so the timestamps below
                // are still saved.
                RequestConfiguration configuration = dao.getConfiguration();
                if (configuration == null) {
                    configuration = new RequestConfiguration();
                }
                long timestamp = updateAppRunnable.timestamp;
                configuration.setIdentitiesUploadedTimestamp(timestamp);
                // The push timestamp moves only when this run also uploaded push configuration,
                // while the identities timestamp always moves.
                if (updateAppRunnable.pushConfigurationUploaded) {
                    configuration.setPushConfigurationUploadedTimestamp(timestamp);
                }
                Device device = updateAppRequest.getDevice();
                // Falls back to an empty id when the request has no device or the device has no
                // id, so the stored value is never null.
                String lastDeviceId = "";
                if (device != null) {
                    String deviceId = device.getId();
                    if (deviceId != null) {
                        lastDeviceId = deviceId;
                    }
                }
                configuration.setLastDeviceId(lastDeviceId);
                dao.insertConfiguration(configuration);
                return;
            case 2:
                String str = (String) this.secondary;
                String str2 = (String) this.data;
                PushConfigManager pushConfigManager = (PushConfigManager) this.input;
                RoomDatabase database = pushConfigManager.injector.getDatabaseProvider().getDatabase();
                try {
                    // Failures inside the transaction are logged, and run returns normally either
                    // way.
                    database.runInTransaction(new TaskRunner((Object) pushConfigManager, (Object) database, (Object) str, (Object) str2, 0));
                    return;
                } catch (Exception e) {
                    Log.w("PushConfigManager", "push configuration update failed", e);
                    return;
                }
            case 3:
                CallbackCall call = (CallbackCall) ((DelegatingCallback) this.input).call;
                // A call canceled after the response arrived is reported as a failure with an
                // IOException instead of receiving the response.
                if (call.delegate.isCanceled()) {
                    ((ResponseCallback) this.secondary).onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    ((ResponseCallback) this.secondary).onResponse(call, (Response) this.data);
                    return;
                }
            case 4:
                ((ResponseCallback) this.secondary).onFailure((CallbackCall) ((DelegatingCallback) this.input).call, (Throwable) this.data);
                return;
            case 5:
                WorkProcessor processor = (WorkProcessor) this.input;
                Future future = (ListenableFuture) this.secondary;
                ScheduledWorker worker = (ScheduledWorker) this.data;
                processor.getClass();
                try {
                    // Interruption or an execution failure leaves reschedule at true.
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (processor.lock) {
                    WorkGenerationalId generationalId = WorkSpecKt.generationalId(worker.workSpec);
                    String workSpecId = generationalId.getWorkSpecId();
                    // Removes the entry only if it still maps to this worker, so a newer worker
                    // registered under the same id is kept.
                    if (processor.getWorker(workSpecId) == worker) {
                        processor.removeWorker(workSpecId);
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners run while the processor lock is held, each receiving the
                    // generational id and the reschedule flag.
                    Iterator it = ((ArrayList) processor.executionListeners).iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).onExecuted(generationalId, reschedule);
                    }
                }
                return;
            case 6:
                IntentHandler handler = (IntentHandler) this.input;
                try {
                    handler.handleIntent((Intent) this.secondary);
                    return;
                } finally {
                    ((TaskCompletionSource) this.data).setResult(null);
                }
            case 7:
                FontLoaderInitializer initializer = (FontLoaderInitializer) this.input;
                MetadataRepoLoaderCallback callback = (MetadataRepoLoaderCallback) this.secondary;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.data;
                initializer.getClass();
                try {
                    FontEmojiConfig config = DefaultEmojiConfig.createFontConfig(initializer.context);
                    if (config != null) {
                        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) config.loader;
                        // The executor is set under the loader's lock so it is in place before
                        // load is called.
                        synchronized (loader.lock) {
                            loader.executor = threadPoolExecutor;
                        }
                        config.loader.load(new ExecutorLoaderCallback(callback, threadPoolExecutor));
                        return;
                    }
                    // A device without the font config ends up in the catch below like any other
                    // error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // On any failure the callback is told and the pool shut down; on success the
                    // pool is not shut down here.
                    callback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                ViewGroup viewGroup = (ViewGroup) this.input;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                AnimationEffect effect = (AnimationEffect) this.data;
                Intrinsics.checkNotNullParameter(effect, "this$0");
                // Ends the container's transition of the view held in secondary, then reports the
                // effect complete to its operation.
                viewGroup.endViewTransition((View) this.secondary);
                effect.animationInfo.getClass();
                effect.animationInfo.operation.completeEffect(effect);
                return;
        }
    }
}
