package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalrera.android.services.common.api.data.DataError;
import com.dalrera.android.services.common.api.data.DataResult;
import com.dalrera.android.services.common.api.data.Referrer;
import com.dalrera.android.services.core.internal.data.RequestConfiguration;
import com.dalrera.android.services.core.internal.data.db.IdentityEntity;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.errors.ThrottleError;
import app.services.core.ServicesInjector;
import app.services.core.SessionEventTracker;
import com.dalrera.android.services.core.worker.EventUploadWorker;
import stubs.backend.BackendHost;

/** The backend calls as the start's services container makes them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends SyncTestBase {
    private static BackendHost host;
    @BeforeClass
    public static void startBackend() throws Exception {
        // The host is static and shared by all tests of the class, so tests compare counts rather
        // than totals.
        host = new BackendHost().addToken("token-1").putConfiguration("tags", "enableSunTagReport", "true");
        System.setProperty("services.base.url", host.baseUrl());
        // Matches the token registered above, so init-app is accepted unless a test changes it.
        System.setProperty("services.authorization", "token-1");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("services.base.url");
        System.clearProperty("services.authorization");
        // The properties are cleared before the host closes, so no later test sees the address.
        host.close();
    }

    @Test
    public void initAppSendsTheDeviceAndStoresTheAnswer() throws Exception {
        sync.initApp(null);
        await(() -> !database.getInitAppStatusDao().getConfigurationEntries().isEmpty());
        JsonObject sent = host.lastRequest(deviceId);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), sent.getAsJsonObject("application").get("id").getAsString());
        // The box is a TV: no SIM is read.
        assertEquals("androidtv", sent.getAsJsonObject("os").get("name").getAsString());
        assertNull(sent.getAsJsonObject("network").get("simCode"));
        assertEquals("true", background(() -> injector.getConfigurationReader().readConfigValue("enableSunTagReport", null)));
        // Exactly one successful row, with no error type, code or message.
        assertEquals("1 0 null null;", results(0));
        // The device-to-server time check is posted after the answer is stored.
        await(() -> sync.getLiveData().getValue() != null);
    }

    @Test
    public void anUnknownAuthorizationIsStoredAsAFailedInitApp() throws Exception {
        // token-2 is not registered with the host, so init-app gets a 401.
        injector.securityToken.set("token-2");
        sync.initApp(null);
        await(() -> !rows(0).isEmpty());
        assertEquals("0 0 401 unknown authorization;", results(0));
        // A rejected init-app stores no configuration entries.
        assertTrue(background(() -> database.getInitAppStatusDao().getConfigurationEntries()).isEmpty());
    }

    @Test
    public void updateAppUploadsTheIdentitiesOnceConsentsChanged() throws Exception {
        background(() -> {
            database.getIdentityPushDao().replaceIdentities(1, Collections.singletonList(new IdentityEntity(1, 3, "user-7", false, null)));
            RequestConfiguration configuration = new RequestConfiguration();
            configuration.setLastDeviceId(deviceId);
            // A consents-changed time is set, so the sync uploads the identities; the wait below
            // ends once the upload time is set.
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

    /** Each session start sends the referrer that launched it with its own init-app call, and uses the app once. */
    @Test
    public void eachSessionStartSendsItsOwnReferrerOnceAndUsesTheApp() throws Exception {
        // Counts are taken first because earlier tests have already sent requests to the shared
        // host.
        int inits = host.initApps(deviceId).size();
        int uses = host.uses(deviceId);
        Intent pushed = new Intent(RuntimeEnvironment.getApplication(), Activity.class);
        Referrer.Companion.putReferrerExtra(pushed, new Referrer.PushReferrer("alerting", "push-7781"));
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class, pushed).create().start();
        await(() -> host.initApps(deviceId).size() == inits + 1 && host.uses(deviceId) == uses + 1);
        assertEquals("{\"type\":\"push\",\"source\":\"alerting\",\"detail\":\"push-7781\"}",
                String.valueOf(host.initApps(deviceId).get(inits).get("referrer")));

        // Stopping the first activity ends its session, so the next start is a new session. Its
        // intent carries no referrer, so none is sent.
        first.stop();
        Robolectric.buildActivity(Activity.class).create().start();
        await(() -> host.initApps(deviceId).size() == inits + 2 && host.uses(deviceId) == uses + 2);
        assertNull(host.initApps(deviceId).get(inits + 1).get("referrer"));
    }

    @Test
    public void realtimeTagsGoOutOldestFirstThenTheUploadIsThrottled() throws Exception {
        background(() -> {
            // 102 tags with one upload sending 100 leaves exactly 2 behind, oldest first: t0 goes
            // out first.
            for (int i = 0; i < 102; i++) {
                database.getTagSessionDao().insertTag(tag("1", "t" + i, "k"));
            }
            return null;
        });
        int before = host.tags().size();
        assertTrue(upload() instanceof DataResult.Success);
        assertEquals(before + 100, host.tags().size());
        assertEquals("t0", host.tags().get(before).get("type").getAsString());
        // The stored value "v\n1" reaches the backend with its newline turned into a space.
        assertEquals("v 1", host.tags().get(before).get("value").getAsString());
        assertEquals(2, (int) background(() -> database.getTagSessionDao().countTags()));
        // A second upload straight after is throttled and leaves the 2 remaining tags untouched.
        DataResult throttled = (DataResult) upload();
        assertEquals(ThrottleError.INSTANCE, ((DataError.AppError) ((DataResult.Failure) throttled).getError()).getAppError());
        assertEquals(2, (int) background(() -> database.getTagSessionDao().countTags()));
    }

    /** The upload worker as WorkManager creates and starts it for the tracker's upload request. */
    @Test
    public void theUploadWorkerSendsTheStoredTags() throws Exception {
        background(() -> database.getTagSessionDao().insertTag(tag("1", "worker", "k")));
        Data input = new Data.Builder().putString("ss_bks_a", SessionEventTracker.REALTIME_UPLOAD).build();
        // The test's single worker executor is passed as the worker's executor, so its work shares
        // the thread used by background().
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, worker, new WorkManagerTaskExecutor(worker),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker uploadWorker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(RuntimeEnvironment.getApplication(), EventUploadWorker.class.getName(), params);
        // Waits at most 20 s for the worker to finish.
        assertEquals(ListenableWorker.Result.success(), uploadWorker.startWork().get(20, TimeUnit.SECONDS));
        assertTrue(host.tags().stream().anyMatch(t -> "worker".equals(t.get("type").getAsString())));
        assertTrue(background(() -> database.getTagSessionDao().getTags(100)).stream().noneMatch(t -> "worker".equals(t.getType())));
    }

    @Test
    public void aReportTheBackendRejectsDropsTheBatch() throws Exception {
        // A tag with a null session makes a report the backend rejects.
        background(() -> database.getTagSessionDao().insertTag(tag(null, "t", "k")));
        assertTrue(upload() instanceof DataResult.Failure);
        // Only the events that report the loss are left.
        assertTrue(background(() -> database.getTagSessionDao().getTags(100)).stream().noneMatch(t -> "t".equals(t.getType())));
        // The failed upload is recorded under service 4 as an unsuccessful row.
        assertEquals("0 0 null null;", results(4));
    }
}
