package app.crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.LinkedBlockingQueue;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.alert.action.AlertNotifier;
import app.services.core.PushConfigManager;
import app.services.core.ServicesInjector;
import executor.AppExecutors;
import futures.ResultFuture;
import http.CallbackCall;
import http.Response;
import http.ResponseCallback;
import http.DelegatingCallback;
import startup.FontLoaderInitializer;
import work.ScheduledWorker;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;
import androidx.work.impl.ExecutionListener;
import work.WorkProcessor;

/**
 * Kind 2, the push configuration's token registration, as the alerting adapter hands a new token on
 * (kind 1 runs in the sync tests through UpdateAppRunnable); the other kinds as their libraries run
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkRunnableTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private <T> T inBackground(Callable<T> body) throws Exception {
        // The bounded wait makes a stuck task fail the test instead of hanging it.
        return worker.submit(body).get(30, TimeUnit.SECONDS);
    }

    @Test
    public void aNewTokenIsSavedForTheTransportAndAFailingRegistrationIsDropped() throws Exception {
        PushConfigManager manager = (PushConfigManager) ServicesInjector.getInstance().pushConfigManager.getValue();
        AlertNotifier.sendFirebaseToken("token-W");
        // This marker task is queued on the settings executor after the save, and the test waits
        // for it before reading the token.
        CountDownLatch done = new CountDownLatch(1);
        ((AppExecutors) manager.settings.executors).executor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("token-W", inBackground(() -> manager.getPushConfiguration(manager.transportName).getClientToken()));

        // a null token fails inside the transaction: run returns and the stored token stays
        inBackground(() -> {
            new WorkRunnable(manager, null, manager.transportName, 2).run();
            return null;
        });
        assertEquals("token-W", inBackground(() -> manager.getPushConfiguration(manager.transportName).getClientToken()));
    }

    @Test
    public void taskJobsCompleteTheirSourceEvenWhenTheWorkFails() {
        TaskCompletionSource<Object> chained = new TaskCompletionSource<>();
        // Kind 0 chains a task: its result, or the callable's exception, completes the source.
        new WorkRunnable((java.util.concurrent.Callable<Object>) () -> Tasks.forResult("x"), (java.util.concurrent.Executor) Runnable::run, chained, 0).run();
        assertEquals("x", chained.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        new WorkRunnable((java.util.concurrent.Callable<Object>) () -> { throw new IOException("no task"); }, null, failed, 0).run();
        assertEquals("no task", failed.getTask().getException().getMessage());

        // kind 6: the intent handler's failure propagates, and the source is completed anyway
        TaskCompletionSource<Object> handled = new TaskCompletionSource<>();
        messaging.IntentHandler handler = intent -> { throw new IllegalStateException("bad intent"); };
        assertThrows(IllegalStateException.class, () -> new WorkRunnable(handler, new Intent("x"), handled, 6).run());
        assertTrue(handled.getTask().isSuccessful());
    }

    @Test
    public void retrofitOutcomesReachTheCallbackOnItsExecutorAndACanceledCallFails() {
        boolean[] canceled = {false};
        // Only isCanceled answers; every other method returns null.
        retrofit2.Call<?> delegate = (retrofit2.Call<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{retrofit2.Call.class},
                (proxy, method, args) -> method.getName().equals("isCanceled") ? canceled[0] : null);
        List<Runnable> executed = new ArrayList<>();
        // Callbacks are queued, not run, so the test controls when they reach the callback.
        CallbackCall call = new CallbackCall(delegate, executed::add);
        List<Object> outcomes = new ArrayList<>();
        DelegatingCallback callback = new DelegatingCallback(call, new ResponseCallback<CallbackCall>() {
            @Override
            public void onResponse(CallbackCall c, Response response) {
                outcomes.add(response);
            }

            @Override
            public void onFailure(CallbackCall c, Throwable error) {
                outcomes.add(error.getMessage());
            }
        });
        callback.onResponse(null, retrofit2.Response.success("body"));
        callback.onFailure(null, new IOException("offline"));
        // Nothing reaches the callback until the queued runnables run.
        assertTrue(outcomes.isEmpty());
        executed.forEach(Runnable::run);
        assertTrue(outcomes.get(0) instanceof Response);
        assertEquals("offline", outcomes.get(1));

        // A response that arrives after cancel reaches the callback as a failure with the message
        // Canceled.
        canceled[0] = true;
        callback.onResponse(null, retrofit2.Response.success("late"));
        // This runs only the third queued runnable, the late response.
        executed.get(2).run();
        assertEquals("Canceled", outcomes.get(2));
    }

    @Test
    public void aFinishedWorkerIsReportedWithItsRescheduleFlag() {
        WorkProcessor processor = new WorkProcessor();
        List<Object> reports = new ArrayList<>();
        // Each report is the spec id and the reschedule flag.
        processor.executionListeners.add((ExecutionListener) (id, reschedule) -> reports.add(id.getWorkSpecId() + ":" + reschedule));
        ScheduledWorker worker = new ScheduledWorker(new WorkSpec("spec-1", "Worker"));
        ResultFuture done = new ResultFuture();
        // A future completed with false reports no rescheduling.
        done.complete(false);
        new WorkRunnable(processor, done, worker, 5).run();
        // a failed future leaves the worker to be rescheduled
        ResultFuture failed = new ResultFuture();
        failed.fail(new IllegalStateException());
        new WorkRunnable(processor, failed, worker, 5).run();
        assertEquals(List.of("spec-1:false", "spec-1:true"), reports);
    }

    @Test
    public void theEmojiFontLoadFailsWithoutAFontProvider() {
        // A one-thread pool, which the run must shut down once loading has failed.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        List<Throwable> failures = new ArrayList<>();
        MetadataRepoLoaderCallback callback = new MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo repo) {
            }

            @Override
            public void onFailed(Throwable error) {
                failures.add(error);
            }
        };
        new WorkRunnable(new FontLoaderInitializer(org.robolectric.RuntimeEnvironment.getApplication()), callback, executor, 7).run();
        // No font provider is installed here, so loading fails through onFailed.
        assertEquals("EmojiCompat font provider not available on this device.", failures.get(0).getMessage());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void anEndedAnimationCompletesItsEffectsOperation() {
        effects.EffectOperation operation = new effects.EffectOperation();
        animation.AnimationEffect effect = new animation.AnimationEffect(new animation.AnimationInfo(operation));
        operation.effects.add(effect);
        // Running with a view ends the animation effect, which completes its operation.
        new WorkRunnable(new android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()), effect).run();
        assertTrue(operation.isComplete);
    }
}
