/*
 * Bundles many small, unrelated helpers into one class: the int kind names the role, and value and
 * extra hold that role's two objects, which are cast back to concrete types at each use.
 * Constructors fill the pair for a role, such as a raw SQL query with bind arguments, a loader
 * manager bound to a lifecycle owner, an emoji watcher on an EditText, a Room-backed CustomData
 * query, a storage URI, a settings URL, or two depth-sorted sets of layout nodes. Each instance
 * method casts value and extra to the types its matching constructor stored, so it must only be
 * called on an instance built that way. Among the methods, only toString reads kind. The static
 * helpers add headers and report parameters to settings requests and need no instance.
 */
package app.data.queries;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SimpleSQLiteQuery;

import httpcall.FatalErrors;

import app.work.FailureState;
import app.work.SuccessState;
import app.work.WorkOperation;

import alerting.services.AlertingServices;
import app.measurement.EventInterceptor;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementRuntime;

import io.ringfile.KindMarker;

import app.loader.LoaderInfo;
import app.loader.LoaderViewModel;
import app.loader.LoaderObserver;

import app.loader.BackgroundCallable;

import app.report.collect.ReferenceVector;

import app.services.core.SunDatabaseContinuation;

import firebase.support.AppHelper;

import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import app.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;

import com.dalrera.android.services.core.database.SunDatabase;
import com.dalrera.android.services.core.internal.data.db.CustomDataType;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import layoutnodes.NodeQueue;
import layoutnodes.LayoutNode;

// Several small helpers share this class; kind tells which one an instance is.
public final class RealtimeTagDao implements androidx.sqlite.db.SupportSQLiteQuery, WorkOperation, EventInterceptor, emoji.EmojiCallback {
    /** The converter holder of the custom-data role. */
    public Object converters;
    /**
     * Role tag; the constructors shown set 0, 1, 4, 5, 7, 12, 13, 14 or 15, and the int-only
     * constructor also accepts any other value, which gets its default pair.
     */
    public int kind;
    /**
     * First object of the pair; several methods replace it after construction, such as filter,
     * which creates it lazily.
     */
    public Object value;
    /**
     * Second object of the pair, fixed after construction.
     */
    public final Object extra;

    public RealtimeTagDao(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    // Takes the two objects in the other order; the flag only selects this overload.
    public RealtimeTagDao(int kind, Object extra, Object value, boolean swapped) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
    }

    /**
     * Kind 13: value is the EditText, and extra is the watcher registered on it, so later text
     * edits reach that watcher.
     */
    public RealtimeTagDao(EditText editText) {
        this.kind = 13;
        this.value = editText;
        this.extra = new emojiedit.EmojiTextWatcher(editText);
        editText.addTextChangedListener((TextWatcher) extra);
        // Double-checked locking creates the shared editable factory once per process, so every
        // EditText handled here gets the same instance.
        if (emojiedit.EmojiEditableFactory.instance == null) {
            synchronized (emojiedit.EmojiEditableFactory.LOCK) {
                if (emojiedit.EmojiEditableFactory.instance == null) {
                    emojiedit.EmojiEditableFactory editableFactory = new emojiedit.EmojiEditableFactory();
                    try {
                        // The class is looked up without initializing it; if the lookup throws,
                        // the error is swallowed and the factory is still installed, with
                        // watcherClass left unset.
                        emojiedit.EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, emojiedit.EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable throwable) {}
                    emojiedit.EmojiEditableFactory.instance = editableFactory;
                }
            }
        }
        editText.setEditableFactory(emojiedit.EmojiEditableFactory.instance);
    }

    /**
     * Kind 0: extra and converters refer to the same converter object, and value is the database
     * that queryByType runs against.
     */
    public RealtimeTagDao(final SunDatabase database) {
        this.kind = 0;
        this.extra = new converters.SunDatabaseConverters(23);
        this.converters = this.extra;
        this.value = database;
        new MultiTableInsertAdapter(this, database, 0);
        new MultiTableDeleteStatement(database, 0);
        new MultiTableDeleteStatement(database, 1);
    }

    /**
     * Kind 4 with no bind arguments; extra stays null, so getArgCount returns 0.
     */
    public RealtimeTagDao(String query) {
        this(query, (Object[]) null);
        this.kind = 4;
        Intrinsics.checkNotNullParameter(query, "query");
    }

    /**
     * Kind 4: value is the SQL text and extra holds the bind arguments that bindTo passes on in
     * order.
     */
    public RealtimeTagDao(String query, Object[] args) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(query, "query");
        this.value = query;
        this.extra = args;
    }

    /**
     * Kind 1: extra is the LoaderViewModel fetched from the store through the factory, so owners
     * sharing a store share one loader list; dump and toString rely on this pair.
     */
    public RealtimeTagDao(final androidx.lifecycle.LifecycleOwner owner, final ViewModelStore store) {
        this.kind = 1;
        this.value = owner;
        this.extra = (LoaderViewModel) new AppHelper(store, LoaderViewModel.FACTORY).get(new kotlinsupport.ClassReference(LoaderViewModel.class));
    }

    /**
     * Kind 15: extra keeps the given URI and value is the shared base URI.
     */
    public RealtimeTagDao(final Uri uri) {
        this.kind = 15;
        this.extra = uri;
        final Uri objectUri = storage.StorageUris.baseUri;
        this.value = objectUri;
        final String bucket = uri.getAuthority();
        // The builder yields base/b/<authority>, and when the normalized path is non-empty and not
        // just a slash, /o/<path> is appended; appendPath encodes the path as a single segment.
        Uri.Builder builder = objectUri.buildUpon().appendPath("b").appendEncodedPath(bucket);
        final String path = storage.Slashes.normalizeSlashes(uri.getPath());
        if (path.length() > 0 && !"/".equals(path)) {
            builder = builder.appendPath("o").appendPath(path);
        }
        builder.build();
    }

    /**
     * Kind 5: value is the settings URL that parseSettingsResponse names in its log messages; a
     * null URL is rejected here.
     */
    public RealtimeTagDao(String url, KindMarker securityToken) {
        this.kind = 5;
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.extra = securityToken;
        this.value = url;
    }

    public RealtimeTagDao(int kind) {
        this.kind = kind;
        // The int-only constructor picks the pair from kind; any kind other than 7, 12 or 14 falls
        // to the default pair.
        switch (kind) {
            case 7: {
                this.value = new MutableLiveData();
                this.extra = new futures.ResultFuture();
                // Kind 7 posts the initial state at once, so observers of the live data see a
                // state before any work reports.
                this.dispatch(WorkOperation.INITIAL_STATE);
                return;
            }
            case 12: {
                // Kind 12: value and extra are the two request sets used by removeRequest,
                // isPending and hasListeners.
                this.value = new layoutnodes.DepthSortedSet(4);
                this.extra = new layoutnodes.DepthSortedSet(4);
                return;
            }
            case 14: {
                this.value = new ReferenceVector(new Reference[16]);
                this.extra = new ReferenceQueue();
                return;
            }
            default: {
                this.value = new converters.SunDatabaseConverters(22);
                this.extra = new registry.EntryRegistry();
                return;
            }
        }
    }

    /**
     * Each header goes through putHeader, so a null field such as the device model leaves that
     * header out instead of sending an empty value.
     */
    public static void addAppHeaders(final helpers.HttpGetRequest request, final settings.SettingsRequest appData) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", appData.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.3");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", appData.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", appData.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appData.osDisplayVersion);
        // The installation id comes from the provider at call time, so the provider must be ready
        // before headers are built.
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((app.crashlytics.InstallIdProvider) appData.installIdProvider).getInstallIds().installationId);
    }

    /**
     * Builds the query parameters for a settings request; source is sent as its decimal string,
     * e.g. 4 becomes "4".
     */
    public static HashMap createReportParams(final settings.SettingsRequest appData) {
        final HashMap hashMap = new HashMap();
        hashMap.put("build_version", appData.buildVersion);
        hashMap.put("display_version", appData.displayVersion);
        hashMap.put("source", Integer.toString(appData.source));
        final String installIdProvider = appData.instanceId;
        // The instance parameter is left out when the id is null or empty.
        if (!TextUtils.isEmpty((CharSequence) installIdProvider)) {
            hashMap.put("instance", installIdProvider);
        }
        return hashMap;
    }

    /**
     * A null value is skipped, and a repeated key replaces the earlier header because headers is a
     * map.
     */
    public static void putHeader(final helpers.HttpGetRequest request, final String key, final String headerValue) {
        if (headerValue != null) {
            final HashMap hashMap = (HashMap) request.headers;
            hashMap.put(key, headerValue);
        }
    }

    @Override
    public final Object getSpannable() {
        return (emoji.TrackedSpannable) this.value;
    }

    /**
     * Records an emoji span over [start, end) and returns true in every case, so the caller
     * carries on scanning.
     */
    @Override
    public final boolean filter(CharSequence text, int start, int end, emoji.EmojiMetadata metadata) {
        // When bit 0x4 of the metadata state is set, no span is added.
        if ((metadata.state & 0x4) > 0) {
            return true;
        }
        // The spannable is created on first use, wrapping the text itself when it is already
        // Spannable and a SpannableString copy otherwise; later calls add spans to that same
        // object.
        if ((emoji.TrackedSpannable) this.value == null) {
            this.value = new emoji.TrackedSpannable((text instanceof Spannable) ? ((Spannable)text) : new SpannableString(text));
        }
        ((AlertingServices)this.extra).getClass();
        emoji.SpanMarker marker = new emoji.SpanMarker(metadata);
        ((emoji.TrackedSpannable)this.value).setSpan(marker, start, end, 33);
        return true;
    }

    /**
     * Returns the pressed flag of the change whose id equals the given id, or false when none
     * matches.
     */
    public final boolean isSelected(long id) {
        List items = (List)((pointer.PointerEvent)this.extra).changes;

        int itemsSize = items.size();
        boolean		result = false;
        int		i;

        // If no id matches, the loop ends with i equal to the list size, e.g. 3 for three changes,
        // so the range check below leaves gridChild null and the result is false.
        for (i = 0; i < itemsSize; i++) {
            if (pointer.PointerIds.equal(((pointer.PointerChange) items.get(i)).id, id)) {
                break;
            }
        }

        pointer.PointerChange	gridChild = null;

        if (i >= 0 && i < items.size()) {
            gridChild = (pointer.PointerChange)items.get(i);
        }

        if (gridChild != null)
            result = gridChild.pressed;

        return result;
    }

    /**
     * With force, the node is marked in both sets; without it, the node is marked only in extra,
     * and not at all when value already holds it.
     */
    public final void removeRequest(final LayoutNode request, final boolean force) {
        final layoutnodes.DepthSortedSet extraSet = (layoutnodes.DepthSortedSet)this.extra;
        final layoutnodes.DepthSortedSet valueSet = (layoutnodes.DepthSortedSet)this.value;
        if (force) {
            valueSet.mark(request);
            extraSet.mark(request);
            return;
        }
        if (valueSet.contains(request)) {
            return;
        }
        extraSet.mark(request);
    }

    /**
     * Reports a failure to the callback; anything the callback throws goes to
     * FatalErrors.throwIfFatal and is then printed, so it never reaches the caller.
     */
    public final void handleError(final Throwable t) {
        try {
            ((http.ResponseCallback)this.value).onFailure((httpcall.ServiceCall)this.extra, t);
        }
        catch (Throwable t2) {
            FatalErrors.throwIfFatal(t2);
            t2.printStackTrace();
        }
    }

    @Override
    public final String getSql() {
        return (String) this.value;
    }

    @Override
    public final int getArgCount() {
        // A query built without arguments reports zero arguments rather than failing on the null
        // array.
        return this.extra == null ? 0 : ((Object[]) this.extra).length;
    }

    /**
     * With force, only the value set counts; otherwise the node counts as pending if either set
     * holds it.
     */
    public final boolean isPending(final LayoutNode request, final boolean force) {
        final boolean f = ((layoutnodes.DepthSortedSet)this.value).contains(request);
        if (force) {
            return f;
        }
        return f || ((layoutnodes.DepthSortedSet)this.extra).contains(request);
    }

    @Override
    public final void bindTo(final androidx.sqlite.db.SupportSQLiteProgram statement) {
        // Hands the whole argument array to SimpleSQLiteQuery.bind, which binds each entry by its
        // position.
        SimpleSQLiteQuery.bind(statement, (Object[]) this.extra);
    }

    /**
     * Creates an empty file named by value under the store's root directory; an existing file is
     * left as it is, since createNewFile then just returns false.
     */
    public final void createMarkerFile() {
        final String s = (String)this.value;
        try {
            ((files.FileStore)this.extra).getClass();
            new File((File)((files.FileStore)this.extra).rootDir, s).createNewFile();
        }
        catch (IOException ex) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + s, (Throwable)ex);
        }
    }

    /**
     * Writes a debug dump of every loader; when there are none, nothing is printed, not even the
     * header.
     */
    public final void dump(final String prefix, final PrintWriter printWriter) {
        final LoaderViewModel loaderViewModel = (LoaderViewModel)this.extra;
        if (loaderViewModel.loaders.size() <= 0) {
            return;
        }
        printWriter.print(prefix);
        printWriter.println("Loaders:");
        final StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append("    ");
        // Detail lines use the prefix plus four spaces and loader internals two more, so with an
        // empty prefix an entry prints as "  #<key>: ..." and its loader fields start at six
        // spaces.
        final String string = stringBuilder.toString();
        int j = 0;
        while (j < loaderViewModel.loaders.size()) {
            final LoaderInfo loaderInfo = (LoaderInfo) loaderViewModel.loaders.valueAt(j);
            printWriter.print(prefix);
            printWriter.print("  #");
            printWriter.print(loaderViewModel.loaders.keyAt(j));
            printWriter.print(": ");
            printWriter.println(loaderInfo.toString());
            printWriter.print(string);
            printWriter.print("mId=");
            printWriter.print(loaderInfo.loaderId);
            printWriter.print(" mArgs=");
            printWriter.println(loaderInfo.args);
            printWriter.print(string);
            printWriter.print("mLoader=");
            printWriter.println(loaderInfo.loader);
            final app.loader.LoaderCore loader = loaderInfo.loader;
            final String loaderPrefix = string + "  ";
            loader.getClass();
            printWriter.print(loaderPrefix);
            printWriter.print("mId=");
            printWriter.print(loader.id);
            printWriter.print(" mListener=");
            printWriter.println(loader.listener);
            if (loader.started || loader.contentChanged) {
                printWriter.print(loaderPrefix);
                printWriter.print("mStarted=");
                printWriter.print(loader.started);
                printWriter.print(" mContentChanged=");
                printWriter.print(loader.contentChanged);
                printWriter.print(" mProcessingChange=");
                // The processing-change and waiting fields are always printed as false.
                printWriter.println(false);
            }
            if (loader.abandoned || loader.reset) {
                printWriter.print(loaderPrefix);
                printWriter.print("mAbandoned=");
                printWriter.print(loader.abandoned);
                printWriter.print(" mReset=");
                printWriter.println(loader.reset);
            }
            if (loader.task != null) {
                printWriter.print(loaderPrefix);
                printWriter.print("mTask=");
                printWriter.print(loader.task);
                printWriter.print(" waiting=");
                loader.task.getClass();
                printWriter.println(false);
            }
            if (loader.cancellingTask != null) {
                printWriter.print(loaderPrefix);
                printWriter.print("mCancellingTask=");
                printWriter.print(loader.cancellingTask);
                printWriter.print(" waiting=");
                loader.cancellingTask.getClass();
                printWriter.println(false);
            }
            if (loaderInfo.observer != null) {
                printWriter.print(string);
                printWriter.print("mCallbacks=");
                printWriter.println(loaderInfo.observer);
                final LoaderObserver field = loaderInfo.observer;
                final StringBuilder stringBuilder3 = new StringBuilder(string);
                stringBuilder3.append("  ");
                field.getClass();
                printWriter.print(stringBuilder3.toString());
                printWriter.print("mDeliveredData=");
                printWriter.println(field.deliveredData);
            }
            printWriter.print(string);
            printWriter.print("mData=");
            final app.loader.LoaderCore loader2 = loaderInfo.loader;
            Object obj = loaderInfo.data;
            // A value equal to MutableLiveData.NOT_SET is printed as null.
            if (obj == MutableLiveData.NOT_SET) {
                obj = null;
            }
            loader2.getClass();
            final StringBuilder stringBuilder4 = new StringBuilder(64);
            androidx.core.util.DebugUtils.buildShortClassTag(obj, stringBuilder4);
            stringBuilder4.append("}");
            printWriter.println(stringBuilder4.toString());
            printWriter.print(string);
            printWriter.print("mStarted=");
            // The loader is shown as started whenever at least one active observer is counted.
            printWriter.println(loaderInfo.activeCount > 0);
            ++j;
        }
    }

    /**
     * Returns the parsed body for status 200 to 203 and null otherwise; for example, 204 is logged
     * as a failed request and yields null without reading the body.
     */
    public final JSONObject parseSettingsResponse(final net.HttpResult httpResult) {
        final int code = httpResult.code;
        final StringBuilder sb = new StringBuilder("Settings response code was: ");
        sb.append(code);
        final logging.CrashLogger logger = logging.CrashLogger.INSTANCE;
        logger.logDebug(sb.toString());
        final boolean success = code == 200 || code == 201 || code == 202 || code == 203;
        final String url = (String)this.value;
        if (!success) {
            final StringBuilder sb2 = new StringBuilder("Settings request failed; (status: ");
            sb2.append(code);
            sb2.append(") from ");
            sb2.append(url);
            final String string = sb2.toString();
            // The error line goes to Logcat only when the logger allows that level; the function
            // returns null either way.
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", string, (Throwable)null);
            }
            return null;
        }
        final String body = (String)httpResult.body;
        try {
            return new JSONObject(body);
        }
        catch (Exception ex) {
            logger.logError("Failed to parse settings JSON from " + url, ex);
            logger.logError("Settings response " + body, null);
            return null;
        }
    }

    /**
     * Forwards the event to the remote interceptor; a RemoteException is written to the
     * measurement error log when the runtime exists, and otherwise dropped.
     */
    public final void logEvent(final String origin, final String name, final Bundle params, final long timestamp) {
        try {
            ((zzdh)this.value).zza(origin, name, params, timestamp);
        }
        catch (RemoteException ex) {
            final MeasurementRuntime runtime = ((AppMeasurementDynamiteService)this.extra).a;
            if (runtime != null) {
                final MeasurementLog log = runtime.log;
                MeasurementRuntime.checkInitialized(log);
                log.errorLog.log("Event interceptor threw exception", ex);
            }
        }
    }

    /**
     * Returns true while either request set still has nodes, and false only when both queues are
     * empty.
     */
    public final boolean hasListeners() {
        final boolean empty = ((NodeQueue) ((layoutnodes.DepthSortedSet) this.extra).nodes).isEmpty();
        boolean f = true;
        if (empty && ((NodeQueue)((layoutnodes.DepthSortedSet)this.value).nodes).isEmpty()) {
            f = false;
        }
        return f;
    }

    /**
     * Runs SELECT * on CustomData filtered by the enum name of the type, bound as the single
     * argument, through CoroutinesRoom outside a transaction; the callable maps the rows and the
     * result reaches the continuation.
     */
    public final Object queryByType(final CustomDataType customDataType, final kotlin.coroutines.Continuation sunDatabaseContinuation) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT *  FROM CustomData WHERE type=?", 1);
        ((converters.SunDatabaseConverters)this.extra).getClass();
        Intrinsics.checkNotNullParameter(customDataType, "value");
        query.bindString(1, customDataType.name());
        return CoroutinesRoom.execute((androidx.room.RoomDatabase)this.value, false, new CancellationSignal(), new BackgroundCallable(1, this, query), sunDatabaseContinuation);
    }

    /**
     * Every state is posted to the live data; a success also completes the future and a failure
     * fails it with its error, while other states only update the live data.
     */
    public final void dispatch(final work.OperationState state) {
        final MutableLiveData stateData = (MutableLiveData)this.value;
        stateData.postValue(state);
        if (state instanceof SuccessState) {
            ((futures.ResultFuture)this.extra).complete((SuccessState) state);
        }
        else if (state instanceof FailureState) {
            ((futures.ResultFuture)this.extra).fail(((FailureState) state).error);
        }
    }

    /**
     * Result 0 reports nothing, 1 reports play_SERVICE_UNAVAILABLE, 2 reports
     * play_FEATURE_NOT_SUPPORTED, and any other code is reported as its formatted name with the
     * play_ prefix.
     */
    public final void handleResult(final int i) {
        if (i != 0) {
            final playcheck.ResultReporter reporter = (playcheck.ResultReporter)this.value;
            if (i != 1) {
                if (i != 2) {
                    final String s = text.ErrorFormatter.format(i, "play_");
                    final int counter = playcheck.ResultReporter.counter;
                    reporter.report(s, null);
                }
                else {
                    final int counter = playcheck.ResultReporter.counter;
                    reporter.report("play_FEATURE_NOT_SUPPORTED", null);
                }
            }
            else {
                final int counter = playcheck.ResultReporter.counter;
                reporter.report("play_SERVICE_UNAVAILABLE", null);
            }
        }
        ((coroutines.CancellableContinuationImpl)this.extra).resumeWith(i);
    }

    /**
     * A parse failure goes to handleError, so the callback gets onFailure; an exception thrown by
     * onResponse is only printed and is not sent to onFailure.
     */
    public final void processRequest(final okhttp3.Response rawResponse) {
        final http.Response response;
        try {
            response = ((httpcall.ServiceCall)this.extra).parseResponse(rawResponse);
        }
        catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            this.handleError(t);
            return;
        }
        try {
            ((http.ResponseCallback)this.value).onResponse((httpcall.ServiceCall)this.extra, response);
        }
        catch (Throwable t2) {
            FatalErrors.throwIfFatal(t2);
            t2.printStackTrace();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 1 prints the identity hash in hex and the owner's short class tag, e.g.
            // LoaderManager{1a2b3c in Owner{...}}.
            case 1: {
                final StringBuilder sb = new StringBuilder(128);
                sb.append("LoaderManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                final androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) value;
                androidx.core.util.DebugUtils.buildShortClassTag(owner, sb);
                sb.append("}}");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
