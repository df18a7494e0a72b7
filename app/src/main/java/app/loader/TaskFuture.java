/*
 * Wraps a Callable in a FutureTask and, once the future completes, runs a follow-up chosen by type
 * on the target object. Type 0 finishes an AsyncJob: it posts a result only if call() never
 * started, so a job cancelled before running still reports. Type 1 turns the callable's result
 * into an InitAppTask and the default type turns it into a UseAppTask, and each is queued on the
 * network IO executor. Type 1 also launches a pending-sync check on an IO coroutine. Exceptions
 * while building or queueing either task are dropped.
 */
package app.loader;

import holders.ValueHolder;

import app.sync.InitAppTask;
import app.sync.PendingSyncCheck;
import app.sync.SyncManager;
import app.sync.ServicesConfigHolder;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import usage.UseAppTask;

import app.services.core.ConfigurationReader;
import app.services.core.PushConfigManager;
import app.services.core.ServicesInjector;
import app.services.core.SunDatabaseHolder;

import retrofit2.Retrofit;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dalrera.android.services.core.internal.data.init.InitAppRequest;
import com.dalrera.android.services.core.internal.data.use.UseAppRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import settings.ApplicationSettings;

import executor.AppExecutors;


/**
 * done() is called by FutureTask after the callable finishes, fails or is cancelled, on the thread
 * that caused completion.
 */
public final class TaskFuture extends FutureTask {
    public final int type;
    public final Object target;

    public TaskFuture(Object target, Callable callable, int type) {
        super(callable);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void done() {
        switch (this.type) {
            case 0:
                AsyncJob task = (AsyncJob) this.target;
                try {
                    // The future is already complete, so get() returns at once or rethrows the
                    // outcome as ExecutionException or CancellationException.
                    Object result = get();

                    // If taskInvoked is still false, BackgroundCallable.call() never ran, so no
                    // result was posted and one must be posted here.
                    if (!task.taskInvoked.get()) {
                        task.postResult(result);
                    }

                    break;

                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // A failure inside the loader is rethrown wrapped, on the thread that
                    // completed the future.
                    throw new RuntimeException("An error occurred while executing doInBackground()", cause);
                } catch (CancellationException e) {
                    // A job cancelled before it started still gets a null result posted, so the
                    // handler can release its latch.
                    if (!task.taskInvoked.get()) {
                        task.postResult(null);
                    }
                } catch (InterruptedException e) {
                    // An interrupt is logged under the AsyncTask tag and nothing is posted.
                    Log.w("AsyncTask", e);
                } catch (Throwable error) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", error);
                }

                return;
            case 1:
                SyncManager rea = (SyncManager) this.target;
                try {
                    ApplicationSettings args = rea.settings;
                    ServicesInjector registry = rea.getServicesRepositoryInjector();
                    Context context2 = args.context;
                    // The lazily created value is used as the Retrofit instance for InitAppTask.
                    Object dispatchers = rea.getSecondaryLazy().getValue();
                    SunDatabaseHolder databaseHolder = registry.getMainComponent();
                    PushConfigManager push = (PushConfigManager) registry.pushConfigManager.getValue();
                    ConfigurationReader configStore = registry.getConfigurationReader();
                    ValueHolder securityToken = rea.getSecurityToken();
                    MutableLiveData value = rea.getLiveData();
                    Object getResult = get();

                    // A null result from the callable throws here and is swallowed by the catch
                    // below, so no InitAppTask is queued.
                    Intrinsics.checkNotNull(getResult);

                    InitAppTask initAppTask = new InitAppTask(
                            context2,
                            (Retrofit) dispatchers,
                            databaseHolder,
                            push,
                            configStore,
                            securityToken,
                            value,
                            (InitAppRequest) getResult);

                    ((AppExecutors) args.executors).networkIO.execute(initAppTask);

                } catch (Exception ignored) {
                }
                // The pending sync check is launched whether or not the init task could be started.
                CoroutineBuilders.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        null,
                        null,
                        (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new PendingSyncCheck(rea).check(continuation), 3);
                // The coroutine launch above runs after the catch, so it starts even when the init
                // task could not be queued.
                return;
            default:
                // Default case: builds a UseAppTask from the holder's settings, lazy Retrofit
                // value and security token.
                ServicesConfigHolder holder = (ServicesConfigHolder) this.target;
                ApplicationSettings app = holder.applicationSettings;
                try {
                    Context context2 = app.context;
                    Object dispatchers = holder.lazyHolder.getValue();
                    Object value = holder.securityToken;
                    Object getResult = get();

                    // As with type 1, a null request throws and is swallowed, so nothing is
                    // queued.
                    Intrinsics.checkNotNull(getResult);

                    UseAppTask useAppTask = new UseAppTask(
                            context2,
                            (Retrofit) dispatchers,
                            (ValueHolder) value,
                            (UseAppRequest) getResult);
                    ((AppExecutors) app.executors).networkIO.execute(useAppTask);
                } catch (Exception ignored) {}

                // Any exception from building or queueing the UseAppTask is ignored, and no
                // further work is started.
                return;
        }
    }
}
