package com.sfr.androidtv.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalrera.android.services.core.sfr.CoreSfrContent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.cdn.CdnHost;

/** The start, given a CDN base URL, creates the CDN content module, which enqueues the splash work. */
@RunWith(RobolectricTestRunner.class)
public class ServicesStartCdnTest {
    private static CdnHost cdn;

    /**
     * This runs before Robolectric creates the application for the test, so the start already sees
     * the CDN base URL.
     */
    @BeforeClass
    public static void pointTheSettingsAtTheCdn() throws Exception {
        cdn = new CdnHost();
        System.setProperty("services.cdn.url", cdn.baseUrl());
    }

    @AfterClass
    public static void stop() {
        // The property is cleared so that later test classes in the same JVM do not start against
        // a host that is now closed.
        System.clearProperty("services.cdn.url");
        cdn.close();
    }

    @Test
    public void theStartCreatesTheCdnModuleAndEnqueuesTheSplashWork() throws Exception {
        ToolboxApplication app = (ToolboxApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.coreSfrModule);
        // The work query returns a future. The 10-second bound makes a missing answer fail the
        // test instead of hanging it.
        List<WorkInfo> works = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(CoreSfrContent.SPLASH_WORK).get(10, TimeUnit.SECONDS);
        // Exactly one entry means the splash work was enqueued once under its unique name.
        assertEquals(1, works.size());
    }
}
