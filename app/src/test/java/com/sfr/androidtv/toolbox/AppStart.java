package com.sfr.androidtv.toolbox;

import app.alerting.AlertingManager;
import app.core.FirebaseApp;
import app.core.FirebaseOptions;
import entry.AlertingEntryPoint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemProperties;

import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.startup.InitializationProvider;

import com.dalrera.android.services.core.internal.data.WsResultId;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sfr.android.connect.service.ToolboxService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.device.identity.DeviceIdentifiers;
import app.di.ServiceModule;
import kotlin.Lazy;
import app.services.core.ServicesInjector;
import playservices.ExpressIntegrityService;
import stubs.backend.BackendHost;
import token.AuthComponent;
import token.TokenProvider;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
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
    /**
     * Shared by the whole class: it starts before the Application is created and closes after the
     * last test.
     */
    private static BackendHost backend;

    /**
     * Before the Application is created: the services' backend (its stand-in), accepting the
     * authorization the app is given; services.base.url and services.authorization, when set, win.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        // The same authorization is what the backend accepts and what the app is given.
        String authorization = System.getProperty("services.authorization", "toolbox-start");
        backend = new BackendHost().addToken(authorization);
        System.setProperty("services.authorization", authorization);
        // The local backend's URL is used only when no base URL was given.
        System.setProperty("services.base.url", System.getProperty("services.base.url", backend.baseUrl()));
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /** The host's part: the box's command service (its stand-in) answers a bind with its action. */
    public static void registerCommandService(Application app) {
        Intent intent = new Intent().setPackage("com.sfr.android.connect.service")
                .setAction("com.sfr.android.connect.service.BIND_TOOLBOX_SERVICE");
        // A bind with this action and package gets this binder under the given component name.
        // Without it, the bind finds no service.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.sfr.android.connect.service", ToolboxService.class.getName()),
                new ToolboxService().onBind(intent));
    }

    /**
     * The host's part: the system creates the manifest's providers when the process starts; among
     * them androidx.startup's, which creates the process lifecycle.
     */
    public static void createProviders() {
        // Providers are set up by hand here. This must run before anything reads
        // ProcessLifecycleOwner.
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
        // Providers and bound services must be in place before the main looper is idled below.
        createProviders();
        registerCommandService(app);
        registerIntegrityService(app);
        // Firebase's own start (its init provider) with the project's storage bucket, from a setting.
        FirebaseApp.initializeApp(new FirebaseOptions(System.getProperty("firebase.storage.bucket", "toolbox.appspot.com")));
        // The sign-in stand-in's one account, and the same credentials in the app's upload preferences.
        String user = System.getProperty("upload.user", "collector@box");
        String password = System.getProperty("upload.password", "secret");
        FirebaseAuth.getInstance().addAccount(user, password);
        // commit writes synchronously, so the values are stored before the main looper runs the
        // app's pending work.
        app.getSharedPreferences(AuthComponent.PREFERENCES, 0).edit()
                .putString(TokenProvider.KEY_COLLECTION_NAME, user).putString(TokenProvider.KEY_CATEGORY, password).commit();
        // A fresh temporary folder is used unless one was given.
        System.setProperty("firebase.storage.root", System.getProperty("firebase.storage.root",
                Files.createTempDirectory("firebase-storage").toString()));
        // Runs what the app posted to the main thread while it was starting.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        System.out.println("  disk IO pool: " + app.appExecutors.diskIO);
        System.out.println("  network IO pool: " + app.appExecutors.networkIO);
        System.out.println("  command service stand-in: " + ToolboxService.class.getName());
        System.out.println("  backend: " + System.getProperty("services.base.url") + " (stand-in at " + backend.baseUrl() + ")");
        System.out.println("  upload account: " + user + ", storage folder " + System.getProperty("firebase.storage.root"));
        System.out.println("  process lifecycle: " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                + "; device id " + DeviceIdentifiers.getDeviceId(app) + ", box serial " + SystemProperties.get("ro.serialno")
                + ", crash reports' user id " + FirebaseCrashlytics.getInstance().getUserId());
        System.out.println("  container (app/di ServiceModule):");
        for (Field field : ServiceModule.class.getFields()) {
            // Every public field is a Lazy. getValue forces each binding to be created, so a
            // broken one throws here.
            Object value = ((Lazy<?>) field.get(app.serviceModule)).getValue();
            System.out.println("    " + field.getName() + ": " + value.getClass().getName());
        }
        System.out.println("  services container: " + ServicesInjector.getInstance());
        System.out.println("  CDN content module: " + app.coreSfrModule);
        System.out.println("  alerting library: " + AlertingManager.instance + ", alerts shown by "
                + AlertingEntryPoint.getServices().servicesAdapter.getAlertHandler().getClass().getName());

        // The launcher activity, as the manifest names it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through create, start and resume. The loop then advances the
        // main looper 20 × 50 ms = 1 s to let its first work run.
        Activity screen = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("  launcher activity: " + screen.getClass().getName());
        System.out.println("  first session's init-app: " + initAppResult());
    }

    /** What the first session's init-app call stored: its result, or its error, as its WsResult row holds it. */
    private static String initAppResult() throws Exception {
        // Queries run on their own thread, because Room refuses the main thread and that thread
        // has to keep being idled here.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Up to 400 tries with 50 ms of looper time between them: at most 20 s of clock time
            // before giving up.
            for (int i = 0; i < 400; i++) {
                String stored = worker.submit(() -> {
                    try (Cursor c = ServicesInjector.getInstance().getMainComponent().getDatabase().query(
                            "SELECT success, server_ts, errorType, error_code, error_message FROM WsResult WHERE service = ? ORDER BY local_ts LIMIT 1",
                            new Object[]{WsResultId.INIT_APP.getValue()})) {
                        // The oldest INIT_APP row by local_ts is the first session's call. The
                        // result is null while no row is stored.
                        return !c.moveToFirst() ? null : c.getInt(0) != 0 ? "success, server time " + c.getString(1)
                                : "error type " + c.getString(2) + ", code " + c.getString(3) + ": " + c.getString(4);
                    }
                }).get();
                if (stored != null) {
                    return stored;
                }
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            return "nothing stored";
        } finally {
            worker.shutdown();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            // A missing activity class becomes an IllegalStateException.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
