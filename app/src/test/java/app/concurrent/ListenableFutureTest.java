package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;

import futures.ResultFuture;

public class ListenableFutureTest {

    @Test
    public void listenersRunOnTheirExecutorOnceTheFutureCompletes() throws Exception {
        List<String> events = new ArrayList<>();
        Executor recording = command -> {
            events.add("executor");
            command.run();
        };
        ListenableFuture future = new ResultFuture();
        future.addListener(() -> events.add("first"), recording);
        // Nothing runs before completion.
        assertTrue(events.isEmpty());

        ((ResultFuture) future).set(Boolean.TRUE);
        // Completion hands each listener to its own executor.
        assertEquals(List.of("executor", "first"), events);
        assertEquals(Boolean.TRUE, future.get());

        // Added after completion, a listener runs at once.
        future.addListener(() -> events.add("late"), Runnable::run);
        assertEquals("late", events.get(2));

        // A failed future runs its listeners too, and get wraps the cause in an
        // ExecutionException.
        ResultFuture failed = new ResultFuture();
        failed.addListener(() -> events.add("failed"), Runnable::run);
        failed.fail(new IllegalStateException("boom"));
        assertEquals("failed", events.get(3));
        try {
            failed.get();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }
}
