package app.crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * Kind 2, the push configuration's token registration, as the alerting adapter hands a new token on
 * (kind 1 runs in the sync tests through UpdateAppRunnable).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkRunnableTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private <T> T inBackground(Callable<T> body) throws Exception {
        return worker.submit(body).get(30, TimeUnit.SECONDS);
    }

    @Test
    public void aNewTokenIsSavedForTheTransportAndAFailingRegistrationIsDropped() throws Exception {
        PushConfigManager manager = (PushConfigManager) ServicesInjector.getInstance().pushConfigManager.getValue();
        AlertNotifier.sendFirebaseToken("token-W");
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
}
