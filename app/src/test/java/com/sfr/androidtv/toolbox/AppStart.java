package com.sfr.androidtv.toolbox;

import app.alerting.AlertingManager;
import app.core.AppHandle;
import app.core.AppOptions;
import entry.AlertingEntryPoint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemProperties;

import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.startup.InitializationProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sfr.android.connect.service.ToolboxService;

import java.lang.reflect.Field;

import app.device.identity.DeviceIdentifiers;
import app.di.ServiceModule;
import kotlin.Lazy;
import app.services.core.ServicesInjector;
import playservices.ExpressIntegrityService;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The start command's entry (not a test; the default test run leaves it out): Robolectric, the app's
 * host here, creates the Application from the manifest and calls onCreate; this prints what it started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class AppStart {
    /** The host's part: the box's command service (its stand-in) answers a bind with its action. */
    public static void registerCommandService(Application app) {
        Intent intent = new Intent().setPackage("com.sfr.android.connect.service")
                .setAction("com.sfr.android.connect.service.BIND_TOOLBOX_SERVICE");
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.sfr.android.connect.service", ToolboxService.class.getName()),
                new ToolboxService().onBind(intent));
    }

    /**
     * The host's part: the system creates the manifest's providers when the process starts; among
     * them androidx.startup's, which creates the process lifecycle.
     */
    public static void createProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.sfr.androidtv.toolbox.androidx-startup");
    }

    /** The host's part: the Play Store's express integrity service (its stand-in) answers a bind. */
    public static void registerIntegrityService(Application app) {
        Intent intent = new Intent(ExpressIntegrityService.ACTION).setPackage(ExpressIntegrityService.PACKAGE);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(ExpressIntegrityService.PACKAGE, ExpressIntegrityService.class.getName()),
                new ExpressIntegrityService());
    }

    @Test
    public void start() throws Exception {
        ToolboxApplication app = (ToolboxApplication) RuntimeEnvironment.getApplication();
        createProviders();
        registerCommandService(app);
        registerIntegrityService(app);
        // Firebase's own start (its init provider) with the project's storage bucket, from a setting.
        AppHandle.initializeApp(new AppOptions(System.getProperty("firebase.storage.bucket", "toolbox.appspot.com")));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("  disk IO pool: " + app.appExecutors.diskIO);
        System.out.println("  network IO pool: " + app.appExecutors.networkIO);
        System.out.println("  command service stand-in: " + ToolboxService.class.getName());
        System.out.println("  process lifecycle: " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                + "; device id " + DeviceIdentifiers.getDeviceId(app) + ", box serial " + SystemProperties.get("ro.serialno")
                + ", crash reports' user id " + FirebaseCrashlytics.getInstance().getUserId());
        System.out.println("  container (app/di ServiceModule):");
        for (Field field : ServiceModule.class.getFields()) {
            Object value = ((Lazy<?>) field.get(app.serviceModule)).getValue();
            System.out.println("    " + field.getName() + ": " + value.getClass().getName());
        }
        System.out.println("  services container: " + ServicesInjector.getInstance());
        System.out.println("  CDN content module: " + app.coreSfrModule);
        System.out.println("  alerting library: " + AlertingManager.instance + ", alerts shown by "
                + AlertingEntryPoint.getServices().servicesAdapter.getAlertHandler().getClass().getName());

        // The launcher activity, as the manifest names it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("  launcher activity: " + screen.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
