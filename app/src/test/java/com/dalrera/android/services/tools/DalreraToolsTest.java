package com.dalrera.android.services.tools;

import static org.junit.Assert.assertThrows;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.ApplicationSettings;

@RunWith(RobolectricTestRunner.class)
public class DalreraToolsTest {

    @Test
    public void buildNeedsTheSettingsAndChecksItsInputs() {
        DalreraTools.Builder builder = DalreraTools.newBuilder().addSQLCipherPassword("db", new char[] {'p'})
                .addDatabaseFile(Collections.singletonList("extra.db")).enableDebugInspectors();
        // build throws IllegalStateException until application settings are given.
        assertThrows(IllegalStateException.class, builder::build);
        builder.dalreraApplicationSettings(new ApplicationSettings(RuntimeEnvironment.getApplication(), true, false)).build();
        // A null password is rejected as soon as it is added, not at build.
        assertThrows(NullPointerException.class, () -> DalreraTools.newBuilder().addSQLCipherPassword("db", null));
        // Putting the settings back to null makes build fail again.
        builder.setDalreraApplicationSettings(null);
        assertThrows(IllegalStateException.class, builder::build);
    }
}
