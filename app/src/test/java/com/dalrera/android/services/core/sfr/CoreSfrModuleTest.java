package com.dalrera.android.services.core.sfr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.dalrera.android.services.core.sfr.database.CdnDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import passphrase.PassphraseSource;
import settings.ApplicationSettings;

@RunWith(RobolectricTestRunner.class)
public class CoreSfrModuleTest {

    @Test
    public void theModuleGivesTheCdnDatabaseOnceOpenAndHandsItToTheWorker() throws Exception {
        // The module and CoreSfrContent must reach the same database, so both are built on this
        // one application context.
        Context context = RuntimeEnvironment.getApplication();
        CoreSfrModule module = new CoreSfrModule(new ApplicationSettings(context, true, false, PassphraseSource.BUILT_IN, null));
        // runBlocking with an empty context runs on this thread until first() returns the flow's
        // first emission. That emission must already be an open database at schema version 7.
        CdnDatabase fromFlow = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(module.getDatabase(), continuation));
        assertNotNull(fromFlow);
        assertEquals(7, fromFlow.getOpenHelper().getReadableDatabase().getVersion());
        // The worker's source must give back the flow's database, not a second connection. Closing
        // it once at the end then releases both.
        CdnDatabase forWorker = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CoreSfrContent.INSTANCE.database(continuation));
        assertEquals(fromFlow, forWorker);
        fromFlow.close();
    }
}
