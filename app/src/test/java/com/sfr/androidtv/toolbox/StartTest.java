package com.sfr.androidtv.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import clock.ClockSources;
import clock.TimeSource;
import executor.AppExecutors;
import executor.SafeThreadPoolExecutor;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import scope.CoroutineScopeHolder;
import scope.ViewModelScopeFactory;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    public static final class PlainModel extends ViewModel {
    }

    /**
     * Runs one task on the executor and returns the name of the thread that ran it. It waits at
     * most 5 seconds and fails if the task never ran.
     */
    private static String threadNameOf(java.util.concurrent.Executor executor) throws InterruptedException {
        AtomicReference<String> name = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(() -> {
            name.set(Thread.currentThread().getName());
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return name.get();
    }

    @Test
    public void executorsRunWorkOnTheirPoolsAndHandFailuresToTheHandler() throws Exception {
        AppExecutors executors = ((ToolboxApplication) RuntimeEnvironment.getApplication()).appExecutors;
        // Disk work runs on the "Computation #" pool, not on a pool of its own.
        assertTrue(threadNameOf(executors.diskIO).startsWith("Computation #"));
        assertTrue(threadNameOf(executors.networkIO).startsWith("io #"));

        AtomicReference<Throwable> handled = new AtomicReference<>();
        // Once the pool is shut down, execute is rejected. The RejectedExecutionException goes to
        // errorHandler instead of being thrown to the caller.
        executors.errorHandler = handled::set;
        ((SafeThreadPoolExecutor) executors.networkIO).shutdown();
        executors.networkIO.execute(() -> { });
        assertTrue(handled.get() instanceof RejectedExecutionException);
    }

    @Test
    public void clocksGiveTimeSinceBootAndWallTime() {
        TimeSource sinceBoot = (TimeSource) ClockSources.elapsedRealtimeClock.get();
        TimeSource wall = (TimeSource) ClockSources.wallClock.get();
        long before = sinceBoot.now();
        // Robolectric's clock moves only when told to, so this sleep advances it by exactly 1000
        // ms. The exact equality below depends on that.
        SystemClock.sleep(1000);
        assertEquals(SystemClock.elapsedRealtime(), sinceBoot.now());
        assertEquals(before + 1000, sinceBoot.now());
        long now = System.currentTimeMillis();
        // The wall clock is only checked within a second of System.currentTimeMillis, since real
        // time keeps moving.
        assertTrue(Math.abs(wall.now() - now) < 1000);
        // Time since boot and wall time differ, so swapping the two clocks fails here.
        assertNotEquals(sinceBoot.now(), wall.now());
    }

    @Test
    public void closingTheScopeCancelsItsJob() {
        Job job = JobKt.Job(null);
        CoroutineScopeHolder holder = new CoroutineScopeHolder(job);
        // The holder's coroutine context is the job itself, so closing the holder cancels that
        // job.
        assertSame(job, holder.getCoroutineContext());
        holder.close();
        assertTrue(job.isCancelled());
    }

    @Test
    public void viewModelFactoryBuildsTheModelFromItsClass() {
        // The factory builds the model from its Kotlin class alone, with empty creation extras.
        assertTrue(ViewModelScopeFactory.factory.create(JvmClassMappingKt.getKotlinClass(PlainModel.class), CreationExtras.Empty.INSTANCE) instanceof PlainModel);
    }
}
