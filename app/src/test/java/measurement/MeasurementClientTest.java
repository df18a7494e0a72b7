package measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import java.time.Instant;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {
    private static final Uri WEB = Uri.parse("https://example.test/register");
    private static final Uri APP = Uri.parse("android-app://com.example.app");

    /**
     * A continuation that discards any result. Every call checked here either answers or throws
     * before resuming it.
     */
    private static final Continuation<Object> IGNORED = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * The message thrown when the platform has no AdServices service to bind.
     */
    private static void assertNoService(org.junit.function.ThrowingRunnable call) {
        assertEquals("Unable to find the service", assertThrows(IllegalStateException.class, call).getMessage());
    }

    @Test
    public void callsGoThroughThePlatformMeasurementManager() {
        MeasurementClient client = new MeasurementClient(RuntimeEnvironment.getApplication());
        // The platform answers the status at once: the API is disabled here.
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_DISABLED, client.getApiStatus(IGNORED));
        // Registrations and deletions reach the platform, which has no AdServices service behind it.
        assertNoService(() -> client.registerSource(WEB, null, IGNORED));
        assertNoService(() -> client.registerTrigger(WEB, IGNORED));
        // The widest time range, Instant.MIN to Instant.MAX, with empty domain and origin lists.
        assertNoService(() -> client.deleteRegistrations(
                new androidx.privacysandbox.ads.adservices.measurement.DeletionRequest(0, 0, Instant.MIN, Instant.MAX,
                        Collections.emptyList(), Collections.emptyList()), IGNORED));
        assertNoService(() -> client.registerWebSource(
                new androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest(Collections.singletonList(
                        new androidx.privacysandbox.ads.adservices.measurement.WebSourceParams(WEB, false)), WEB, null, APP, null, null),
                IGNORED));
        assertNoService(() -> client.registerWebTrigger(
                new androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest(Collections.singletonList(
                        new androidx.privacysandbox.ads.adservices.measurement.WebTriggerParams(WEB, true)), WEB), IGNORED));
    }

    @Test
    public void webSourceIsCheckedByThePlatform() {
        MeasurementClient client = new MeasurementClient(RuntimeEnvironment.getApplication());
        // The app destination must be an android-app URI; the platform's own request builder says so.
        assertThrows(IllegalArgumentException.class, () -> client.registerWebSource(
                new androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest(Collections.singletonList(
                        new androidx.privacysandbox.ads.adservices.measurement.WebSourceParams(WEB, false)), WEB, null, WEB, null, null),
                IGNORED));
    }

    @Test
    public void withoutTheServiceTheClientCannotBeMade() {
        // getSystemService returns null for every name, so there is no MeasurementManager.
        Context none = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        // The missing manager already fails the constructor, before any call.
        assertThrows(NullPointerException.class, () -> new MeasurementClient(none));
    }
}
