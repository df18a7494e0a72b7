package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dalrera.android.services.common.api.data.DataError;
import com.dalrera.android.services.common.api.data.DataResult;
import com.dalrera.android.services.core.internal.data.RequestConfiguration;
import com.dalrera.android.services.core.internal.data.db.IdentityEntity;
import com.google.gson.JsonObject;

import java.util.Collections;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.errors.ThrottleError;
import app.services.core.ServicesInjector;
import stubs.backend.BackendHost;

/** The backend calls as the start's services container makes them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends SyncTestBase {
    private static BackendHost host;
    @BeforeClass
    public static void startBackend() throws Exception {
        host = new BackendHost().addToken("token-1").putConfiguration("tags", "enableSunTagReport", "true");
        System.setProperty("services.base.url", host.baseUrl());
        System.setProperty("services.authorization", "token-1");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("services.base.url");
        System.clearProperty("services.authorization");
        host.close();
    }

    @Test
    public void initAppSendsTheDeviceAndStoresTheAnswer() throws Exception {
        sync.initApp(null);
        await(() -> !database.initAppStatusDao().getConfigurationEntries().isEmpty());
        JsonObject sent = host.lastRequest(deviceId);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), sent.getAsJsonObject("application").get("id").getAsString());
        // The box is a TV: no SIM is read.
        assertEquals("androidtv", sent.getAsJsonObject("os").get("name").getAsString());
        assertNull(sent.getAsJsonObject("network").get("simCode"));
        assertEquals("true", background(() -> injector.getConfigurationReader().readConfigValue("enableSunTagReport", null)));
        assertEquals("1 0 null null;", results(0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(sync.getLiveData().getValue());
    }

    @Test
    public void anUnknownAuthorizationIsStoredAsAFailedInitApp() throws Exception {
        injector.securityToken.set("token-2");
        sync.initApp(null);
        await(() -> !rows(0).isEmpty());
        assertEquals("0 0 401 unknown authorization;", results(0));
        assertTrue(background(() -> database.initAppStatusDao().getConfigurationEntries()).isEmpty());
    }

    @Test
    public void updateAppUploadsTheIdentitiesOnceConsentsChanged() throws Exception {
        background(() -> {
            database.getSessionDao().replaceIdentities(1, Collections.singletonList(new IdentityEntity(1, 3, "user-7", false, null)));
            RequestConfiguration configuration = new RequestConfiguration();
            configuration.setLastDeviceId(deviceId);
            configuration.setConsentsChangedTimestamp(System.currentTimeMillis());
            database.getGAdIdDao().insertConfiguration(configuration);
            return null;
        });
        sync.initApp(null);
        await(() -> database.getGAdIdDao().getConfiguration().getIdentitiesUploadedTimestamp() > 0);
        assertEquals("user-7", host.identities(deviceId).get(0).getAsJsonObject().get("value").getAsString());
        assertEquals(deviceId, background(() -> database.getGAdIdDao().getConfiguration().getLastDeviceId()));
        assertTrue(results(1).startsWith("1 "));
    }

    @Test
    public void useAppReachesTheBackend() throws Exception {
        int before = host.uses(deviceId);
        ((ServicesConfigHolder) injector.trackingComponent.getValue()).useApp();
        await(() -> host.uses(deviceId) == before + 1);
    }

    @Test
    public void realtimeTagsGoOutOldestFirstThenTheUploadIsThrottled() throws Exception {
        background(() -> {
            for (int i = 0; i < 102; i++) {
                database.realtimeTagDao().insertTag(tag("1", "t" + i, "k"));
            }
            return null;
        });
        int before = host.tags().size();
        assertTrue(upload() instanceof DataResult.Success);
        assertEquals(before + 100, host.tags().size());
        assertEquals("t0", host.tags().get(before).get("type").getAsString());
        assertEquals("v 1", host.tags().get(before).get("value").getAsString());
        assertEquals(2, (int) background(() -> database.realtimeTagDao().countTags()));
        DataResult throttled = (DataResult) upload();
        assertEquals(ThrottleError.INSTANCE, ((DataError.AppError) ((DataResult.Failure) throttled).getError()).getAppError());
        assertEquals(2, (int) background(() -> database.realtimeTagDao().countTags()));
    }

    @Test
    public void theUploadWorkerSendsTheStoredTags() throws Exception {
        background(() -> database.realtimeTagDao().insertTag(tag("1", "worker", "k")));
        injector.getSessionManager().scheduleUpload(false);
        await(() -> host.tags().stream().anyMatch(t -> "worker".equals(t.get("type").getAsString())));
        await(() -> database.realtimeTagDao().getTags(100).stream().noneMatch(t -> "worker".equals(t.getType())));
    }

    @Test
    public void aReportTheBackendRejectsDropsTheBatch() throws Exception {
        background(() -> database.realtimeTagDao().insertTag(tag(null, "t", "k")));
        assertTrue(upload() instanceof DataResult.Failure);
        assertEquals(0, (int) background(() -> database.realtimeTagDao().countTags()));
        assertEquals("0 0 null null;", results(4));
    }
}
