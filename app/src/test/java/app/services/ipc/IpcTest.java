package app.services.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpcTest {
    /**
     * Writes value into a fresh parcel and reads it back with creator, as a sender and a receiver
     * would.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the data position at the end, so it must be rewound to 0 or
        // createFromParcel would read past the written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void intentAndMessengerParcelsReadBack() {
        IntentParcel read = roundTrip(new IntentParcel(new Intent("com.example.SEND").putExtra("k", "v")), IntentParcel.CREATOR);
        assertEquals("com.example.SEND", read.intent.getAction());
        assertEquals("v", read.intent.getStringExtra("k"));
        Binder binder = new Binder();
        // Both sides wrap the same binder, so this asserts that a read-back MessengerParcel equals
        // one built on that binder.
        assertEquals(new MessengerParcel(binder), roundTrip(new MessengerParcel(binder), MessengerParcel.CREATOR));
        // equals must also return false for a value of another type.
        assertFalse(new MessengerParcel(binder).equals("other"));
    }

    /** Records what the continuation was resumed with. */
    static final class Recorder implements Continuation<Object> {
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object value) {
            result = value;
        }
    }

    /**
     * Resumes a continuation with the task's outcome and returns what recorder received: the plain
     * value on success, or a Result.Failure.
     */
    static Object complete(com.google.android.gms.tasks.Task task) {
        Recorder recorder = new Recorder();
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(recorder, 1);
        continuation.initCancellability();
        // getResult must run before onComplete. It marks the continuation as suspended, so the
        // later resume is handed on to recorder and not kept for a caller that never reads it.
        continuation.getResult();
        new TaskCompletionListener(continuation, 1).onComplete(task);
        return recorder.result;
    }

    @Test
    public void completedFailedAndCancelledTasksReachTheirContinuation() throws Exception {
        assertEquals("done", complete(Tasks.forResult("done")));
        IOException failure = new IOException("io");
        // Result is an inline class, so from Java a failure shows up as the raw Result.Failure
        // holding the task's exact exception.
        assertSame(failure, ((Result.Failure) complete(Tasks.forException(failure))).exception);
        // A cancelled task resumes with a CancellationException rather than a value.
        assertTrue(((Result.Failure) complete(Tasks.forCanceled())).exception instanceof java.util.concurrent.CancellationException);
        CountDownLatch latch = new CountDownLatch(1);
        // The listener also accepts a CountDownLatch and counts it down once the task completes.
        new TaskCompletionListener(latch, 0).onComplete(Tasks.forResult(null));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void answeredRequestIsDroppedAndItsTimeoutCancelled() throws Exception {
        // A single timer thread fires the timeouts; finally shuts it down so it does not outlive
        // the test.
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        try {
            RequestClient client = new RequestClient(timer);
            // A 60 s timeout cannot fire during the test, while 10 ms fires almost at once.
            com.google.android.gms.tasks.Task answered = client.register("1", 60_000);
            com.google.android.gms.tasks.Task unanswered = client.register("2", 10);
            assertTrue(client.deliver("1", "reply"));
            assertEquals("reply", answered.getResult());
            // Answering removes the request, so its pending timeout can no longer reach it.
            assertFalse(client.pendingRequests.containsKey("1"));
            // The timer thread completes the task, then its listener drops the request.
            for (int i = 0; i < 500 && (!unanswered.isComplete() || client.pendingRequests.containsKey("2")); i++) {
                // The wait is bounded at 500 × 10 ms = 5 s; the assertions below report the
                // timeout case if it runs out.
                Thread.sleep(10);
            }
            assertEquals("TIMEOUT", unanswered.getException().getMessage());
            assertFalse(client.pendingRequests.containsKey("2"));
            // A reply arriving after the timeout finds no pending request and is refused.
            assertFalse(client.deliver("2", "late"));
        } finally {
            timer.shutdownNow();
        }
    }

    @Test
    public void directExecutorRunsOnTheCallingThread() {
        Thread[] ran = new Thread[2];
        DirectExecutor.DIRECT.execute(() -> ran[0] = Thread.currentThread());
        DirectExecutor.SAME_THREAD.execute(() -> ran[1] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        assertSame(Thread.currentThread(), ran[1]);
    }
}
