package firebase.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.measurement.ConsentStatus;
import app.measurement.ConsentType;
import app.crashlytics.SettingsTransform;
import app.loader.OptionalField;
import files.FileStore;
import kotlinsupport.ClassReference;
import network.MetadataBuilder;
import settings.Settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    public static final class Model extends ViewModel {
    }

    @Test
    public void continuationRunsTheCallableAndViewModelsAreKeptPerClass() throws Exception {
        Callable<String> callable = () -> "done";
        // Runnable::run runs the continuation on the calling thread, so the result is ready at
        // once. The continuation returns the callable's value and ignores the "x" it is given.
        Task<String> chained = Tasks.forResult("x").continueWith(Runnable::run, new AppHelper(callable, 13));
        assertEquals("done", chained.getResult());
        ViewModelStore store = new ViewModelStore();
        // This factory always returns a new Model. Reusing an instance is therefore the store's
        // doing, not the factory's.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                return new Model();
            }
        };
        // Two helpers over the same store return the same instance, because the store keeps one
        // model per class.
        Object first = new AppHelper(store, factory).get(new ClassReference(Model.class));
        assertTrue(first instanceof Model);
        assertSame(first, new AppHelper(store, factory).get(new ClassReference(Model.class)));
        // An anonymous class is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new AppHelper(store, factory).get(new ClassReference(new Object() { }.getClass())));
    }

    @Test
    public void settingsAreParsedByVersionAndReadFromTheCache() throws Exception {
        // With settings_version 3, cache_duration, features.collect_anrs and expires_at are read
        // as given.
        AppHelper parser = new AppHelper(new SettingsTransform(0), 24);
        Settings v3 = parser.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60,\"features\":{\"collect_anrs\":true},\"expires_at\":5}"));
        assertEquals(3, v3.settingsVersion);
        assertEquals(60, v3.cacheDuration);
        assertTrue(v3.collectAnrs);
        assertEquals(5L, v3.expiresAtMillis);
        // Any other version ignores cache_duration: it gets 3600 and collectAnrs false.
        Settings other = parser.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}"));
        assertEquals(3600, other.cacheDuration);
        assertFalse(other.collectAnrs);
        // Without settings_version, parsing throws JSONException.
        assertThrows(JSONException.class, () -> parser.parseSettings(new JSONObject("{}")));

        // The directory is created here so that the settings file can be written into it.
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "store");
        root.mkdirs();
        AppHelper cache = new AppHelper(new FileStore(root));
        // With no cached file the result is null, not an exception.
        assertNull(cache.readCachedSettings());
        try (FileWriter w = new FileWriter(new File(root, "com.crashlytics.settings.json"))) {
            w.write("{\"settings_version\":3}");
        }
        assertEquals(3, cache.readCachedSettings().getInt("settings_version"));
        try (FileWriter w = new FileWriter(new File(root, "com.crashlytics.settings.json"))) {
            w.write("{broken");
        }
        // An unparseable cached file also reads as null.
        assertNull(cache.readCachedSettings());
    }

    @Test
    public void storageMetadataMarksOnlyPresentFieldsAsSet() throws JSONException {
        // cacheControl is present but JSON null. Below it counts as not set.
        AppHelper helper = new AppHelper(new JSONObject("{\"contentType\":\"text/plain\",\"cacheControl\":null,\"metadata\":{\"k\":\"v\"},\"name\":\"logs/a.zip\",\"generation\":\"7\",\"size\":12}"), null);
        MetadataBuilder read = (MetadataBuilder) helper.target;
        assertEquals("logs/a.zip", read.path);
        assertEquals("7", read.generation);
        assertEquals(12L, read.size);
        MetadataBuilder copy = helper.copyMetadataBuilder();
        assertTrue(((OptionalField) copy.contentType).isSet);
        assertEquals("text/plain", ((OptionalField) copy.contentType).value);
        // A key holding JSON null is not marked as set, while present values are.
        assertFalse(((OptionalField) copy.cacheControl).isSet);
        assertEquals("v", ((Map) ((OptionalField) copy.customMetadata).value).get("k"));
    }

    @Test
    public void consentSettingsRoundTripThroughTheirString() {
        AppHelper consent = new AppHelper(29);
        consent.setStatus(ConsentType.AD_STORAGE, ConsentStatus.API);
        consent.setStatusFromCode(ConsentType.ANALYTICS_STORAGE, -30);
        consent.setStatusFromCode(ConsentType.AD_USER_DATA, 99);
        // The text has one more character than there are consent types. A code that does not read
        // as a status is written as UNSET's code.
        String text = consent.toString();
        assertEquals("1570" + ConsentStatus.UNSET.code, text);
        // Reading the text back gives the same text.
        assertEquals(text, AppHelper.fromString(text).toString());
        // A string as long as the number of types lacks one code: it reads as all unset.
        assertEquals("10000", AppHelper.fromString("1570").toString());
        // Five characters that do not read back as a whole also give the all-unset result.
        assertEquals("10000", AppHelper.fromString("0570x").toString());
    }

    /**
     * A continuation that ignores its resumption. The tests read the outcome through getResult
     * instead.
     */
    static final class Capture implements Continuation<Object> {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object value) {
        }
    }

    /**
     * A Call whose every method returns null. The callbacks only need some Call to be passed.
     */
    private static final retrofit2.Call CALL = (retrofit2.Call) java.lang.reflect.Proxy.newProxyInstance(
            retrofit2.Call.class.getClassLoader(), new Class[] {retrofit2.Call.class}, (proxy, method, args) -> null);

    private static CancellableContinuationImpl continuation() {
        // The continuation is made cancellable before any callback resumes it.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(new Capture(), 1);
        continuation.initCancellability();
        return continuation;
    }

    @Test
    public void awaitCallbackResumesWithTheBodyOrTheFailure() {
        // Resumed before anyone waits, the continuation hands the outcome to the first getResult.
        CancellableContinuationImpl ok = continuation();
        new AppHelper(ok, 0).onResponse(CALL, retrofit2.Response.success("body"));
        assertEquals("body", ok.getResult());

        CancellableContinuationImpl notFound = continuation();
        // An error response resumes with an HttpException that carries the status code, here 404.
        new AppHelper(notFound, 0).onResponse(CALL, retrofit2.Response.error(404, ResponseBody.create("", MediaType.get("text/plain"))));
        assertEquals(404, assertThrows(retrofit2.HttpException.class, notFound::getResult).code());

        CancellableContinuationImpl broken = continuation();
        // A transport failure is handed on as the same exception, with its message kept.
        new AppHelper(broken, 0).onFailure(CALL, new java.io.IOException("reset"));
        assertEquals("reset", assertThrows(java.io.IOException.class, broken::getResult).getMessage());
    }
}
