package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrera.android.services.common.api.data.DataResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendHost;

/** The backend calls when the backend cannot be reached (its stand-in stopped). */
@RunWith(RobolectricTestRunner.class)
public class SyncOfflineTest extends SyncTestBase {
    @BeforeClass
    public static void stopBackend() throws Exception {
        // The host is started only to get a base URL and is closed at once. Every call then fails
        // to connect.
        BackendHost host = new BackendHost();
        // Set in @BeforeClass so the URL is in place before setUp reaches the services container.
        System.setProperty("services.base.url", host.baseUrl());
        host.close();
    }

    @AfterClass
    public static void clearBackend() {
        // Cleared so later test classes do not inherit the closed address.
        System.clearProperty("services.base.url");
    }

    @Test
    public void initAppFailsAsANetworkError() throws Exception {
        sync.initApp(null);
        await(() -> !rows(0).isEmpty());
        // One unsuccessful row with errorType 1 and no HTTP code or message.
        assertEquals("0 1 null null;", results(0));
    }

    @Test
    public void realtimeTagsAreKeptForALaterUpload() throws Exception {
        // When the upload fails, the stored tag stays in place for a later upload.
        background(() -> database.getTagSessionDao().insertTag(tag("1", "t", "k")));
        assertTrue(upload() instanceof DataResult.Failure);
        assertTrue(background(() -> database.getTagSessionDao().getTags(100)).stream().anyMatch(t -> "t".equals(t.getType())));
        // Service 4 records the failed upload as a single unsuccessful row.
        assertEquals("0 0 null null;", results(4));
    }
}
