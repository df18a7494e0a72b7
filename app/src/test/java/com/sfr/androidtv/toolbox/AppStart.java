package com.sfr.androidtv.toolbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's entry (not a test; the default test run leaves it out): Robolectric, the app's
 * host here, creates the Application from the manifest and calls onCreate; this prints what it started.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        ToolboxApplication app = (ToolboxApplication) RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("  disk IO pool: " + app.appExecutors.diskIO);
        System.out.println("  network IO pool: " + app.appExecutors.networkIO);
    }
}
