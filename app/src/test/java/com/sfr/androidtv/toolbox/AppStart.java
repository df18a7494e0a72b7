package com.sfr.androidtv.toolbox;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.sfr.android.connect.service.ToolboxService;

import app.services.core.ServicesInjector;
import playservices.ExpressIntegrityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start command's entry (not a test; the default test run leaves it out): Robolectric, the app's
 * host here, creates the Application from the manifest and calls onCreate; this prints what it started.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** The host's part: the box's command service (its stand-in) answers a bind with its action. */
    public static void registerCommandService(Application app) {
        Intent intent = new Intent().setPackage("com.sfr.android.connect.service")
                .setAction("com.sfr.android.connect.service.BIND_TOOLBOX_SERVICE");
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.sfr.android.connect.service", ToolboxService.class.getName()),
                new ToolboxService().onBind(intent));
    }

    /** The host's part: the Play Store's express integrity service (its stand-in) answers a bind. */
    public static void registerIntegrityService(Application app) {
        Intent intent = new Intent(ExpressIntegrityService.ACTION).setPackage(ExpressIntegrityService.PACKAGE);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(ExpressIntegrityService.PACKAGE, ExpressIntegrityService.class.getName()),
                new ExpressIntegrityService());
    }

    @Test
    public void start() {
        ToolboxApplication app = (ToolboxApplication) RuntimeEnvironment.getApplication();
        registerCommandService(app);
        registerIntegrityService(app);
        System.out.println("Started " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("  disk IO pool: " + app.appExecutors.diskIO);
        System.out.println("  network IO pool: " + app.appExecutors.networkIO);
        System.out.println("  command service stand-in: " + ToolboxService.class.getName());
        System.out.println("  services container: " + ServicesInjector.getInstance());
        System.out.println("  CDN content module: " + app.coreSfrModule);
    }
}
