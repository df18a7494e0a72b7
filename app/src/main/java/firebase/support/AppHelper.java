/*
 * Implements several unrelated helpers in one class: each constructor picks a numeric kind and
 * stores one untyped target object, and every other method casts target to the type its matching
 * constructor stored. Callers must use only the methods that fit the constructor they used,
 * because a mismatch fails with ClassCastException. The roles cover a consent map serialized as a
 * digit-like string, storage metadata parsed from JSON, a cached Crashlytics settings file,
 * analytics breadcrumbs, Retrofit callbacks that resume a coroutine, ViewModel lookup, and Task
 * continuations. Only then and toString branch on kind; the other methods rely on target alone.
 */
package firebase.support;

import text.AppConstants;
import text.AnnotatedString;

import http.HttpException;
import com.google.gson.JsonNull;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import network.MetadataBuilder;
import okhttp3.ResponseBody;

import authflow.ConfigFetchException;
import authflow.Tag;

import com.google.gson.internal.bind.JsonTreeWriter;
import jsonadapter.GsonContext;

import connection.ConnectionPool;

import app.crashlytics.AnalyticsReceiver;
import app.crashlytics.AnalyticsSession;
import app.crashlytics.EventQueue;
import app.crashlytics.SettingsTransform;
import app.crashlytics.CommonUtils;

import retrofit2.Call;
import http.CallHandler;
import http.Response;
import http.ResponseMapper;

import app.loader.OptionalField;

import app.util.BreadcrumbEvent;

import app.task.TaggedLambda;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.impl.WorkDatabase;

import graphics.MatrixValues;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.RecaptchaActivity;

import app.measurement.ConsentStatus;
import app.measurement.ConsentType;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import views.PositionCalculator;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.ClassReference;

import clips.ClipCompat;

import content.ContentResult;
import content.ContentSource;

import breadcrumbs.BreadcrumbSource;

import analytics.AnalyticsEventReceiver;

import files.FileStore;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import holders.ListHolder;

import compat.CompatWrapper;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

import viewmodels.ViewModelProviderImpl;

import prefs.SettingsProvider;

import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import androidx.emoji2.text.EmojiCompat;

import app.fonts.ImmediateResult;
import app.fonts.ResolvedHandler;

import okhttp3.internal.concurrent.TaskRunner;

import executor.NamedThreadFactory;

import textfield.ImeOptions;
import textfield.TextFieldValue;

import appcheck.TokenResult;
import apperrors.AppCheckError;

import settings.Settings;

/**
 * Shared implementation whose behaviour is selected by {@link #kind}.
 */
public final class AppHelper implements Continuation, BreadcrumbSource, AnalyticsEventReceiver, CallHandler, ResponseMapper, ContentSource {
    /**
     * Lazily created singleton returned by getInstance; it wraps SignInStorage.
     */
    public static AppHelper instance;
    public static AppHelper otherInstance;
    /**
     * Role selector set by every constructor; then and toString switch on it, and the fallback of
     * fromString uses 29 for an empty consent map.
     */
    public int kind;
    /**
     * The single object every method operates on; its real type depends on which constructor ran,
     * for example an EnumMap for kind 29 or a File for kind 16.
     */
    public Object target;

    /**
     * The flag is never read and target stays null, so any method that dereferences target will
     * fail until something assigns it.
     */
    public AppHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    public AppHelper(ViewModelStore store, ViewModelProvider.Factory factory) {
        this(store, factory, 0);
    }

    public AppHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Binds to the shared SignInStorage; clear() later locks and empties its preferences.
     */
    public AppHelper(Context context) {
        kind = 0;
        SignInStorage storage = SignInStorage.getInstance(context);
        target = storage;
        storage.getSavedAccount();
        storage.getSavedOptions();
    }

    public AppHelper(Context context, SettingsTransform transform) {
        kind = 24;
        target = new SettingsProvider(context, transform);
    }

    public AppHelper(EnumMap map) {
        kind = 29;
        // The entries are copied into a fresh EnumMap, so later edits to the caller's map do not
        // reach this helper.
        EnumMap copy = new EnumMap<>(ConsentType.class);
        target = copy;
        copy.putAll(map);
    }

    public AppHelper(WorkDatabase workDatabase) {
        kind = 28;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public AppHelper(FileStore fileStore) {
        kind = 16;
        // Fixes the cache file location under the store's root directory; readCachedSettings reads
        // it.
        target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Kinds 5, 12, 21 and 29 get dedicated targets; every other value, including 0, falls to the
     * default branch and gets a ConnectionPool.
     */
    public AppHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                target = new ListHolder(14);
                return;
            case 12:
                {
                    SparseArray array = new SparseArray<>(10);
                    target = array;
                    return;
                }
            case 21:
                // An asynchronous main-thread Handler, whose messages are not held back by display
                // vsync barriers.
                target = Handler.createAsync(Looper.getMainLooper());
                return;
            case 29:
                target = new EnumMap<>(ConsentType.class);
                return;
            default:
                {
                    // The pool is built with MINUTES as its time unit; the checkNotNullParameter
                    // call only guards against a null unit.
                    TimeUnit unit = TimeUnit.MINUTES;
                    Intrinsics.checkNotNullParameter(unit, "timeUnit");
                    ConnectionPool pool = new ConnectionPool(TaskRunner.INSTANCE, unit);
                    target = pool;
                    return;
                }
        }
    }

    /**
     * The int argument is ignored; Empty.INSTANCE is used.
     */
    public AppHelper(ViewModelStore store, ViewModelProvider.Factory factory, int unused) {
        this(store, factory, Empty.INSTANCE);
    }

    /**
     * The store is required non-null, but factory is passed on unchecked.
     */
    public AppHelper(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras defaultCreationExtras) {
        kind = 22;
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, defaultCreationExtras);
        target = provider;
    }

    /**
     * Owners that supply default creation extras pass them on; all others get Empty.INSTANCE.
     */
    public AppHelper(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this(owner.getViewModelStore(), factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Empty.INSTANCE);
    }

    public AppHelper(View view, PositionCalculator listener) {
        kind = 6;
        new CompatWrapper(view);
        Choreographer.getInstance();
        this.target = view;
        long selection = AppConstants.EMPTY_RANGE;
        AnnotatedString text = new AnnotatedString("", null, null, null);
        new TextFieldValue(text, selection, null);
        int defaults = ImeOptions.DEFAULT;
        new ArrayList<>();
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaggedLambda(this, 6));
        new CursorAnchorInfo.Builder();
        MatrixValues.create();
        new Matrix();
    }

    public AppHelper(NamedThreadFactory threadFactory) {
        kind = 7;
        // Zero core threads, an unbounded maximum and a SynchronousQueue mean each submitted task
        // is handed straight to an idle thread or to a newly created one, and any thread idle for
        // 60 seconds exits.
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public AppHelper(JSONObject json, com.google.firebase.storage.StorageReference storage) throws JSONException {
        kind = 25;
        MetadataBuilder builder = new MetadataBuilder(3);
        // Every optional field starts as a default, meaning not set, so a copy or update only
        // carries fields the JSON actually supplied.
        builder.contentType = OptionalField.withDefault("");
        builder.cacheControl = OptionalField.withDefault("");
        builder.contentDisposition = OptionalField.withDefault("");
        builder.contentEncoding = OptionalField.withDefault("");
        builder.contentLanguage = OptionalField.withDefault("");
        builder.customMetadata = OptionalField.withDefault(Collections.emptyMap());
        target = builder;
        builder.storageRef = storage;
        // The optString and optLong calls never throw: a missing key gives an empty string or 0,
        // so these fields are always filled.
        builder.generation = json.optString("generation");
        builder.path = json.optString("name");
        builder.bucket = json.optString("bucket");
        builder.metadataGeneration = json.optString("metageneration");
        builder.creationTime = json.optString("timeCreated");
        builder.updatedTime = json.optString("updated");
        builder.size = json.optLong("size");
        builder.md5Hash = json.optString("md5Hash");
        // A missing or JSON-null metadata object leaves customMetadata at its unset empty-map
        // default.
        if (json.has("metadata") && !json.isNull("metadata")) {
            JSONObject metadata = json.getJSONObject("metadata");
            Iterator<String> keys = metadata.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = metadata.getString(key);
                // The first key swaps the default, which is Collections.emptyMap and cannot take
                // puts, for a new HashMap marked as set; later keys reuse that map.
                if (!((OptionalField) builder.customMetadata).isSet) {
                    builder.customMetadata = OptionalField.withValue(new HashMap<>());
                }
                ((Map) ((OptionalField) builder.customMetadata).value).put(key, value);
            }
        }
        // These five fields change only when the key is present and not JSON null; for example
        // {"contentType":null} leaves contentType at its unset default.
        String contentType = getStringOrNull(json, "contentType");
        if (contentType != null) {
            builder.contentType = OptionalField.withValue(contentType);
        }
        String cacheControl = getStringOrNull(json, "cacheControl");
        if (cacheControl != null) {
            builder.cacheControl = OptionalField.withValue(cacheControl);
        }
        String contentDisposition = getStringOrNull(json, "contentDisposition");
        if (contentDisposition != null) {
            builder.contentDisposition = OptionalField.withValue(contentDisposition);
        }
        String contentEncoding = getStringOrNull(json, "contentEncoding");
        if (contentEncoding != null) {
            builder.contentEncoding = OptionalField.withValue(contentEncoding);
        }
        String contentLanguage = getStringOrNull(json, "contentLanguage");
        if (contentLanguage != null) {
            builder.contentLanguage = OptionalField.withValue(contentLanguage);
        }
    }

    public AppHelper(ClipData data, int source) {
        kind = 23;
        target = ClipCompat.createBuilder(data, source);
    }

    /**
     * Treats a missing key and an explicit JSON null alike by returning null, so callers need just
     * one check.
     */
    public static String getStringOrNull(JSONObject json, String key) throws JSONException {
        if (json.has(key) && !json.isNull(key)) {
            return json.getString(key);
        }
        return null;
    }

    /**
     * Produces {"name":...,"parameters":{...}}, copying every Bundle value unchanged;
     * JSONObject.put throws JSONException for a NaN or infinite double, and onEvent catches it.
     */
    public static String toEventJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Uses the application context so the singleton does not hold a short-lived context; after the
     * first call every call returns the same object whatever context is passed.
     */
    public static synchronized AppHelper getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppHelper helper;
        synchronized (AppHelper.class) {
            helper = AppHelper.instance;
            if (helper == null) {
                helper = new AppHelper(applicationContext);
                AppHelper.instance = helper;
            }
        }
        return helper;
    }

    // Parses the form written by toString(): "1" followed by one status code per consent type.
    public static AppHelper fromString(String value) {
        EnumMap map = new EnumMap<>(ConsentType.class);
        // The string needs at least one character per consent type after the leading '1'. For
        // example, with three consent types a four-character string starting with '1' is read at
        // indexes 1, 2 and 3, while a three-character string yields an empty map.
        if (value.length() > ConsentType.values().length && value.charAt(0) == '1') {
            ConsentType[] types = ConsentType.values();
            int index = 1;
            for (ConsentType type : types) {
                int next = index + 1;
                char code = value.charAt(index);
                ConsentStatus[] statuses = ConsentStatus.values();
                int length = statuses.length;
                int i = 0;
                ConsentStatus status;
                // A linear search over all statuses; a character that matches no status code maps
                // to UNSET rather than failing.
                while (true) {
                    if (i >= length) {
                        status = ConsentStatus.UNSET;
                        break;
                    }
                    status = statuses[i];
                    if (status.code == code) {
                        break;
                    }
                    i++;
                }
                map.put(type, status);
                index = next;
            }
            return new AppHelper(map);
        }
        // Malformed or unversioned input gives a helper with an empty consent map instead of an
        // exception.
        return new AppHelper(29);
    }

    @Override
    public ContentResult build() {
        // Valid only for kind 23, whose target is the ContentInfo builder from ClipCompat.
        return new ContentResult(new CompatWrapper(((ContentInfo.Builder) target).build()));
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Wraps the error as a failed Kotlin Result, so the suspended caller resumes by throwing
        // it.
        Object failure = ResultKt.createFailure(error);
        ((CancellableContinuation) target).resumeWith(failure);
    }

    @Override
    public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        // Delegates to the wrapped converter and turns a null result into Optional.empty().
        return Optional.ofNullable(((ResponseMapper) target).convert(body));
    }

    @Override
    public void registerBreadcrumbHandler(AnalyticsReceiver handler) {
        // Until this runs, target is null and onEvent silently drops events.
        this.target = handler;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onEvent(String name, Bundle params) {
        AnalyticsReceiver handler = (AnalyticsReceiver) this.target;
        if (handler != null) {
            try {
                // The "$A$:" prefix marks the breadcrumb as an analytics event ahead of its JSON
                // form.
                String breadcrumb = "$A$:" + toEventJson(name, params);
                AnalyticsSession session = handler.session;
                // The timestamp is relative to session start; a session started at 1000 ms with an
                // event at 1500 ms records 500.
                long timestamp = System.currentTimeMillis() - session.startTime;
                EventQueue eventQueue = session.eventQueue;
                BreadcrumbEvent event = new BreadcrumbEvent(eventQueue, timestamp, breadcrumb);
                // Queued to the event queue's worker, so the breadcrumb is written off the calling
                // thread.
                eventQueue.worker.submit(event);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // OkHttp counts only status codes 200 to 299 as successful; any other code, such as 404,
        // resumes the continuation with an HttpException that wraps the whole response.
        boolean successful = response.rawResponse.isSuccessful();
        kotlin.coroutines.Continuation continuation = (CancellableContinuation) this.target;
        if (successful) {
            continuation.resumeWith(response.body);
        } else {
            continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        ClipCompat.setLinkUri((ContentInfo.Builder) target, uri);
    }

    /**
     * Only the six optional fields are carried over, and by reference, so the copy shares the
     * source's OptionalField objects and its metadata map. Generation, path, size and the other
     * server-set fields stay empty in the copy.
     */
    public MetadataBuilder copyMetadataBuilder() {
        MetadataBuilder copy = new MetadataBuilder(3);
        copy.contentType = OptionalField.withDefault("");
        copy.cacheControl = OptionalField.withDefault("");
        copy.contentDisposition = OptionalField.withDefault("");
        copy.contentEncoding = OptionalField.withDefault("");
        copy.contentLanguage = OptionalField.withDefault("");
        copy.customMetadata = OptionalField.withDefault(Collections.emptyMap());
        MetadataBuilder source = (MetadataBuilder) this.target;
        // Throws NullPointerException if target was never set to a builder.
        Preconditions.checkNotNull(source);
        copy.contentType = (OptionalField) source.contentType;
        copy.cacheControl = (OptionalField) source.cacheControl;
        copy.contentDisposition = (OptionalField) source.contentDisposition;
        copy.contentEncoding = (OptionalField) source.contentEncoding;
        copy.contentLanguage = (OptionalField) source.contentLanguage;
        copy.customMetadata = (OptionalField) source.customMetadata;
        return copy;
    }

    @Override
    public void setFlags(int flags) {
        ClipCompat.setFlags((ContentInfo.Builder) target, flags);
    }

    /**
     * Builds the same key for the same class, so repeated lookups in one store reach one entry.
     */
    public ViewModel get(ClassReference modelClass) {
        Class jClass = modelClass.jClass;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        // Local and anonymous classes have no usable qualified name, so name stays null and the
        // exception below is thrown.
        if (!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap classFqNames = ClassReference.classFqNames;
            if (array) {
                Class componentType = jClass.getComponentType();
                // A primitive component with a mapped name N gives N followed by "Array"; every
                // other array falls back to "kotlin.Array".
                if (componentType.isPrimitive()) {
                    String componentName = (String) classFqNames.get(componentType.getName());
                    if (componentName != null) {
                        name = componentName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                // Prefers the mapped Kotlin name and uses the Java canonical name only when the
                // map has no entry.
                name = (String) classFqNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
        return ((ViewModelProviderImpl) target).getViewModel(modelClass, key);
    }

    public State getFontLoadState() {
        EmojiCompat features = EmojiCompat.get();
        State state;
        // Load state 1 is EmojiCompat's loaded state, so a fixed true result is enough.
        if (features.getLoadState() == 1) {
            state = new ImmediateResult(true);
        } else {
            // Otherwise the state starts false and is handed, together with this helper, to a
            // ResolvedHandler registered as an init callback.
            MutableState mutableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            features.registerInitCallback(new ResolvedHandler(mutableState, this));
            state = mutableState;
        }
        return state;
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        // getInt throws JSONException when settings_version is missing, and parseSettings passes
        // that on.
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 selects transform 21; any other version is logged and read with transform
        // 20.
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new SettingsTransform(20);
        } else {
            transform = new SettingsTransform(21);
        }
        // The stored target is passed as the first argument to buildFromJson.
        return transform.buildFromJson((SettingsTransform) target, json);
    }

    public JSONObject readCachedSettings() {
        // Level 3 is Log.DEBUG and level 2 below is Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        try {
            File file = (File) this.target;
            // A missing file is the normal first-run case: it returns null without logging an
            // error.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            stream = new FileInputStream(file);
            String contents = CommonUtils.streamToString(stream);
            return new JSONObject(contents);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the early return where stream is still null.
            CommonUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
    }

    public JsonElement toJsonTree(Object value) {
        Gson serializer = ((GsonContext) this.target).serializer;
        JsonElement element;
        // Null input maps to JsonNull instead of being passed to Gson.
        if (value == null) {
            element = JsonNull.INSTANCE;
        } else {
            // Serializes with the runtime class, so fields of a subclass are included even when
            // the declared type is a supertype.
            Class type = value.getClass();
            JsonTreeWriter writer = new JsonTreeWriter();
            serializer.toJson(value, type, writer);
            element = writer.get();
        }
        return element;
    }

    /**
     * The storage lock is held while the clear is queued, and apply() writes the emptied
     * preferences to disk asynchronously.
     */
    public synchronized void clear() {
        SignInStorage storage = (SignInStorage) this.target;
        ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ClipCompat.setExtras((ContentInfo.Builder) target, bundle);
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other code,
     * such as 5, stores UNSET.
     */
    public void setStatusFromCode(ConsentType type, int code) {
        ConsentStatus status = ConsentStatus.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    status = ConsentStatus.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        status = ConsentStatus.INITIALIZATION;
                    }
                } else {
                    status = ConsentStatus.API;
                }
            } else {
                status = ConsentStatus.API;
            }
        } else {
            status = ConsentStatus.TCF;
        }
        ((EnumMap) target).put(type, status);
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (kind) {
            case 2:
                {
                    // The URI fragment receives "fac=" plus the token whenever the task succeeds,
                    // even when the result also carries an error. A failed task leaves the URI
                    // unchanged.
                    Tag tag = RecaptchaActivity.K;
                    Uri.Builder builder = ((Uri) this.target).buildUpon();
                    if (task.isSuccessful()) {
                        TokenResult result = (TokenResult) task.getResult();
                        AppCheckError error = result.error;
                        if (error != null) {
                            Log.w("RecaptchaActivity",
                                    "Error getting App Check token; using placeholder token instead. Error: "
                                    .concat(String.valueOf(error)));
                        }
                        builder.fragment("fac=" + result.token);
                    } else {
                        Log.e("RecaptchaActivity",
                                "Unexpected error getting App Check token: " + task.getException().getMessage());
                    }
                    return builder.build();
                }
            case 3:
                {
                    Task next;
                    if (task.isSuccessful()) {
                        // Runs the stored reCAPTCHA action on the client returned by the task.
                        next = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                    } else {
                        Exception exception = task.getException();
                        Preconditions.checkNotNull(exception);
                        // A config-fetch failure is logged at INFO and turned into an
                        // already-successful task, so the chain goes on; any other exception
                        // yields a failed task.
                        if (exception instanceof ConfigFetchException) {
                            if (Log.isLoggable("RecaptchaHandler", 4)) {
                                Log.i("RecaptchaHandler",
                                        "Ignoring error related to fetching recaptcha config - "
                                        + exception.getMessage());
                            }
                            next = Tasks.forResult("");
                        } else {
                            next = Tasks.forException(exception);
                        }
                    }
                    return next;
                }
            default:
                // Used by every other kind: the stored Callable runs on the thread that delivers
                // the task result.
                return ((Callable) this.target).call();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 29:
                {
                    // Writes "1" followed by one status code per consent type in enum order, with
                    // UNSET for missing entries; this is the exact form fromString reads back.
                    StringBuilder builder = new StringBuilder("1");
                    for (ConsentType type : ConsentType.values()) {
                        ConsentStatus status = (ConsentStatus) ((EnumMap) target).get(type);
                        if (status == null) {
                            status = ConsentStatus.UNSET;
                        }
                        builder.append(status.code);
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Overwrites any existing status for the type; the map holds one entry per consent type.
     */
    public void setStatus(ConsentType type, ConsentStatus status) {
        ((EnumMap) target).put(type, status);
    }
}
