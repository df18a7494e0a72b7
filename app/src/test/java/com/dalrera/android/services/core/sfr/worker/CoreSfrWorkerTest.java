package com.dalrera.android.services.core.sfr.worker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.room.Room;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.dalrera.android.services.core.sfr.CoreSfrContent;
import com.dalrera.android.services.core.sfr.database.CdnDatabase;
import com.dalrera.android.services.core.sfr.ws.model.SplashPictureWsModel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.cdn.CdnHost;

@RunWith(RobolectricTestRunner.class)
public class CoreSfrWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runs the worker and the test's queries off the main thread.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private CdnHost cdn;
    private CdnDatabase database;

    @Before
    public void setUp() throws IOException {
        // The settings list 2 countries, 2 orientations and 2 images, so the worker fetches 2 × 2
        // × 2 = 8 pictures. Each is served with its own path parts as content.
        cdn = new CdnHost().put("splash/settings.json", ("{\"size\":[\"xl\"],\"splash_version\":3,\"country\":[\"fr\",\"en\"],"
                + "\"orientation\":[\"landscape\",\"portrait\"],\"image\":[\"a.png\",\"b.png\"]}").getBytes(StandardCharsets.UTF_8));
        for (String language : new String[]{"fr", "en"}) {
            for (String orientation : new String[]{"landscape", "portrait"}) {
                for (String image : new String[]{"a.png", "b.png"}) {
                    cdn.put("splash/" + language + "/" + orientation + "/" + image, (language + orientation + image).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        database = Room.databaseBuilder(context, CdnDatabase.class, "cdn-sr.db").fallbackToDestructiveMigration().build();
        // The worker takes its database from CoreSfrContent. Pointing it at this instance lets the
        // test read what was stored.
        CoreSfrContent.setDatabaseSource(continuation -> database);
    }

    @After
    public void tearDown() {
        cdn.close();
        database.close();
        background.shutdownNow();
    }

    /** Creates the worker of the request and starts it the way WorkManager does. */
    private ListenableWorker.Result run(OneTimeWorkRequest request) throws Exception {
        Data input = request.getWorkSpec().input;
        // Run attempt 1, generation 0. This test's executor serves as both the background and the
        // task executor, and no progress or foreground updater is given.
        WorkerParameters params = new WorkerParameters(request.getId(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, background, new WorkManagerTaskExecutor(background),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, request.getWorkSpec().workerClassName, params);
        // Waits at most 20 seconds. An exception thrown by the worker arrives here wrapped in an
        // ExecutionException.
        return worker.startWork().get(20, TimeUnit.SECONDS);
    }

    @Test
    public void storesOnePicturePerLanguageOrientationAndImage() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run(CoreSfrContent.splashRequest(cdn.baseUrl())));
        List<SplashPictureWsModel> pictures = background.submit(() -> database.splashDao().getPictures(3)).get();
        // 2 languages × 2 orientations × 2 images.
        assertEquals(8, pictures.size());
        SplashPictureWsModel first = pictures.get(0);
        // en sorts before fr and landscape before portrait, so the first row is en/landscape/a.png
        // at index 0.
        assertEquals("en", first.language);
        assertEquals("landscape", first.orientation);
        assertEquals(0, first.index);
        assertArrayEquals("enlandscapea.png".getBytes(StandardCharsets.UTF_8), first.image);
        assertEquals(3, background.submit(() -> database.splashDao().getSettings().getSplashVersion()).get().intValue());
    }

    @Test
    public void aFailedFetchFailsTheWork() throws Exception {
        // With one of the eight pictures missing, the work must fail with the fetch's IOException
        // rather than return a failure Result.
        cdn.remove("splash/en/portrait/b.png");
        try {
            run(CoreSfrContent.splashRequest(cdn.baseUrl()));
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }
}
