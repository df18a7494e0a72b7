/*
 * Serves several unrelated roles through four untyped slots, first to fourth, and each role casts
 * the slots to the types it needs. As a builder it assembles a Retrofit from a call factory, a
 * base URL, converter factories and call adapter factories. As an async-call dispatcher it moves
 * calls from a ready deque to a running deque and onto a lazily created thread pool. As an
 * ActionMode.Callback it adapts support action modes and menus to a framework callback through
 * cached wrappers. It also provides a JobInfoScheduler, chains tasks so callables run one after
 * another, queues and sends lifecycle messages, and stores RequestConfiguration rows in Room. A
 * method whose role does not match what the slots hold fails at its casts.
 */
package app.data.queries;

import actionmode.ActionModeCallback;
import actionmode.SupportActionModeWrapper;

import android.content.Context;
import android.database.Cursor;
import android.os.Message;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import clock.TimeSource;

import androidx.collection.SimpleArrayMap;

import com.dalrera.android.services.core.internal.data.RequestConfiguration;
import com.dalrera.android.services.core.internal.data.WsResult;
import com.google.android.gms.tasks.Task;

import common.DiscardResultContinuation;

import kotlinx.coroutines.CoroutineScopeKt;
import retrofit2.Converter;

import kotlin.coroutines.CoroutineContext;

import coroutines.CoroutineBuilders;

import androidx.room.util.CursorUtil;

import eventstore.EventStore;

import executor.MainThreadExecutor;

import firebase.support.AppHelper;

import javax.inject.Provider;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp.HttpUrlBuilder;
import okhttp.OkHttpClient;
import okhttp.connection.AsyncCall;
import okhttp.connection.RealCall;
import okhttp.internal.NamedThreadFactory;
import okhttp3.internal.Util;

import retrofit.BuiltInConverters;
import retrofit.BuiltInFactories;
import retrofit.Platform;
import retrofit.Retrofit;

import scheduling.JobInfoScheduler;
import scheduling.SchedulerConfig;

import sessions.SendMessagesTask;

import androidx.core.internal.view.SupportMenuItem;

public final class GAdIdDao implements ActionModeCallback, Provider {
    /**
     * What each slot holds depends on the role. first, for example, is the call factory, the
     * wrapped ActionMode.Callback, the Room database or the dispatcher's executor.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /** The database's converter holder, in the request-configuration role. */
    public Object converters;

    /**
     * Argument 4 fills third and fourth with lists, which build, addConverterFactory and wrapperFor
     * cast. Any other value fills second to fourth with deques, which promoteAsyncCalls and
     * finishCall cast. Neither branch sets first.
     */
    public GAdIdDao(int i) {
        switch (i) {
            case 4:
                this.third = new ArrayList();
                this.fourth = new ArrayList();
                return;
            default:
                this.second = new ArrayDeque();
                this.third = new ArrayDeque();
                this.fourth = new ArrayDeque();
                return;
        }
    }

    public GAdIdDao() {
    }

    // Returns the most recent message with the given code, or null if there is none.
    public static Message getLatestByCode(GAdIdDao client, List list, int i) {
        // Collects the messages with the given code, then keeps the one with the largest
        // getWhen(). Because the comparison is strict, ties keep the earliest in list order. For
        // example, matching whens of 10, 30 and 30 return the first message with 30.
        ArrayList matching = new ArrayList();
        for (Object o : list) {
            if (((Message) o).what == i) {
                matching.add(o);
            }
        }
        Iterator iterator = matching.iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                long when = ((Message) latest).getWhen();
                do {
                    Object next = iterator.next();
                    long nextWhen = ((Message) next).getWhen();
                    if (when < nextWhen) {
                        latest = next;
                        when = nextWhen;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Message) latest;
    }

    public Retrofit build() {
        // A base URL set through baseUrl is required, otherwise build throws
        // IllegalStateException.
        if (((HttpUrl) this.second) != null) {
            Call.Factory configuredFactory = (Call.Factory) this.first;
            // With no configured call factory, a new OkHttpClient is built from a default builder.
            Call.Factory callFactory = configuredFactory == null ? new OkHttpClient(new okhttp3.OkHttpClient.Builder()) : configuredFactory;
            MainThreadExecutor callbackExecutor = Platform.callbackExecutor;
            BuiltInFactories builtInFactories = Platform.builtInFactories;
            // Call adapter factories are ordered with those held in fourth first, followed by the
            // platform defaults for its callback executor.
            ArrayList arrayList = new ArrayList((ArrayList) this.fourth);
            List defaultCallAdapters = builtInFactories.createDefaultCallAdapterFactories(callbackExecutor);
            arrayList.addAll(defaultCallAdapters);
            List b = builtInFactories.createDefaultConverterFactories();
            int size = b.size();
            // Converters are ordered as BuiltInConverters, then the factories added with
            // addConverterFactory, then the platform defaults, and the capacity counts all three.
            // For example, 2 added factories and 1 default give a capacity of 4, in that order.
            ArrayList arrayList2 = new ArrayList(((ArrayList) this.third).size() + 1 + size);
            arrayList2.add(new BuiltInConverters(0));
            arrayList2.addAll((ArrayList) this.third);
            arrayList2.addAll(b);
            HttpUrl baseUrl = (HttpUrl) this.second;
            // Both backing lists are local, so the unmodifiable views handed to the Retrofit
            // cannot be changed afterwards.
            List converters = Collections.unmodifiableList(arrayList2);
            List callAdapters = Collections.unmodifiableList(arrayList);
            defaultCallAdapters.size();

            return new Retrofit(callFactory, baseUrl, converters, callAdapters);
        }
        throw new IllegalStateException("Base URL required.");
    }

    public void baseUrl(String s) {
        Objects.requireNonNull(s, "baseUrl == null");
        HttpUrlBuilder builder = new HttpUrlBuilder();
        builder.parse(null, s);
        HttpUrl url = builder.build();
        List pathSegments = url.pathSegments();
        // A path ending in "/" parses with an empty last segment. For example, path /v1/ gives the
        // segments v1 and an empty one and is accepted. Path /v1 gives only v1 and throws
        // IllegalArgumentException.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        this.second = url;
    }

    @Override
    public Object get() {
        // Each call resolves all four providers afresh and builds a new scheduler from the
        // context, event store and config.
        Context context = (Context) ((Provider) this.first).get();
        EventStore eventStore = (EventStore) ((Provider) this.second).get();
        SchedulerConfig config = (SchedulerConfig) ((Provider) this.third).get();
        TimeSource clock = (TimeSource) ((Provider) this.fourth).get();
        return new JobInfoScheduler(context, eventStore, config);
    }

    public void sendLifecycleEvent(int i) {
        ArrayList list = new ArrayList();
        ((LinkedBlockingDeque) this.third).drainTo(list);
        Message obtain = Message.obtain(null, i, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtain, "obtain(null, messageCode, 0, 0)");
        list.add(obtain);
        // Sending happens in a coroutine launched in a scope built from the context in first, and
        // this method returns without waiting.
        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) this.first), null, null, new SendMessagesTask(this, list, null), 3);
    }

    public Task submit(Callable callable) {
        // The lock on third makes reading the tail task in second and replacing it one atomic
        // step. Concurrent submissions therefore chain in order.
        synchronized (this.third) {
            // The callable runs as a continuation of the current tail on the executor in first.
            // continueWith fires on any completion, so the callable starts only after earlier
            // submissions have finished, whether they succeeded or failed.
            Task e = ((Task) this.second).continueWith((Executor) this.first, new AppHelper(callable, 13));

            DiscardResultContinuation continuation = new DiscardResultContinuation(29);
            // The new tail is a further continuation of e, while the caller receives e itself.
            this.second = e.continueWith((Executor) this.first, continuation);

            return e;
        }
    }

    public Task submitTask(Callable callable) {
        synchronized (this.third) {
            // With continueWithTask, e completes only when the task produced by the continuation
            // completes. The next submission therefore also waits for that inner task.
            Task e = ((Task) this.second).continueWithTask((Executor) this.first, new AppHelper(callable, 13));
            DiscardResultContinuation continuation = new DiscardResultContinuation(29);
            this.second = e.continueWith((Executor) this.first, continuation);
            return e;
        }
    }

    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem menuItem) {
        // The support mode maps to its cached framework wrapper, so the callback sees the same
        // ActionMode across calls. A new item wrapper is made on every click.
        SupportActionModeWrapper wrapper = wrapperFor(mode);
        MenuItemWrapperICS itemWrapper = new MenuItemWrapperICS((Context) this.second, (SupportMenuItem) menuItem);
        return ((ActionMode.Callback) this.first).onActionItemClicked(wrapper, itemWrapper);
    }

    /**
     * Factories added here come after BuiltInConverters and before the platform defaults in build.
     */
    public void addConverterFactory(Converter.Factory factory) {
        ((ArrayList) this.third).add(factory);
    }

    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, SupportMenu stateItem) {
        boolean onCreateActionMode;
        SupportActionModeWrapper wrapperFor = wrapperFor(mode);
        // Menu wrappers are cached in fourth, keyed by the support menu. The first call creates
        // and stores one, and later calls reuse it.
        SimpleArrayMap menus = (SimpleArrayMap) this.fourth;
        Menu menu = (Menu) menus.get(stateItem);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) this.second, stateItem);
            menus.put(stateItem, menu);
        }
        onCreateActionMode = ((ActionMode.Callback) this.first).onCreateActionMode(wrapperFor, menu);
        return onCreateActionMode;
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        boolean onPrepareActionMode;
        SupportActionModeWrapper wrapperFor = wrapperFor(mode);
        SimpleArrayMap menus = (SimpleArrayMap) this.fourth;
        Menu menu2 = (Menu) menus.get(menu);
        if (menu2 == null) {
            // On a cache miss the menu must be a SupportMenu, or this cast throws.
            menu2 = new MenuWrapperICS((Context) this.second, (SupportMenu) menu);
            menus.put(menu, menu2);
        }
        onPrepareActionMode = ((ActionMode.Callback) this.first).onPrepareActionMode(wrapperFor, menu2);
        return onPrepareActionMode;
    }

    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        SupportActionModeWrapper wrapper = wrapperFor(mode);
        ((ActionMode.Callback) this.first).onDestroyActionMode(wrapper);
    }

    public void insertConfiguration(RequestConfiguration requestConfiguration) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        // The insert and its commit share one transaction, and a throwing insert rolls back.
        database.beginTransaction();
        try {
            ((EntityInsertAdapter) this.second).insert(requestConfiguration);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertResult(WsResult wsResult) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((MultiTableInsertAdapter) this.third).insert(wsResult);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public RequestConfiguration getConfiguration() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from RequestConfiguration LIMIT 1", 0);
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        RequestConfiguration configuration = null;
        Cursor query = database.query(statement, null);
        try {
            // Columns are resolved before moveToFirst, so a missing column throws even on an empty
            // table. An empty table returns null.
            int dbIdIndex = CursorUtil.getColumnIndexOrThrow(query, "dbId");
            int pushChangedIndex = CursorUtil.getColumnIndexOrThrow(query, "push_configuration_changed_ts");
            int pushUploadedIndex = CursorUtil.getColumnIndexOrThrow(query, "push_configuration_uploaded_ts");
            int identitiesChangedIndex = CursorUtil.getColumnIndexOrThrow(query, "identities_changed_ts");
            int identitiesUploadedIndex = CursorUtil.getColumnIndexOrThrow(query, "identities_uploaded_ts");
            int consentsChangedIndex = CursorUtil.getColumnIndexOrThrow(query, "consents_changed_ts");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(query, "device_id");
            if (query.moveToFirst()) {
                // A NULL device_id is passed on as an empty string, never as null, and the five
                // timestamps are read as plain longs.
                configuration = new RequestConfiguration(
                        query.getLong(dbIdIndex),
                        query.getLong(pushChangedIndex),
                        query.getLong(pushUploadedIndex),
                        query.getLong(identitiesChangedIndex),
                        query.getLong(identitiesUploadedIndex),
                        query.getLong(consentsChangedIndex),
                        query.isNull(deviceIdIndex) ? "" : query.getString(deviceIdIndex));
            }
        } finally {
            query.close();
            statement.release();
        }
        return configuration;
    }

    public void promoteAsyncCalls() {
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.second).iterator();
            Intrinsics.checkNotNullExpressionValue(it, "readyAsyncCalls.iterator()");
            // At most 64 running calls overall and 5 per host.
            while (it.hasNext()) {
                AsyncCall asyncCall = (AsyncCall) it.next();
                // Example: running holds 63 calls, and ready holds A, whose host already has 5,
                // then B with 2 and C with 0. A is skipped and stays queued in its place. B is
                // promoted, which brings running to 64, and the loop stops before C.
                if (((ArrayDeque) this.third).size() >= 64) {
                    break;
                }
                if (asyncCall.callsPerHost.get() < 5) {
                    // Removing the call from ready, counting it against its host and adding it to
                    // running all happen under one lock.
                    it.remove();
                    asyncCall.callsPerHost.incrementAndGet();
                    arrayList.add(asyncCall);
                    ((ArrayDeque) this.third).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.third).size();
                ((ArrayDeque) this.fourth).size();
            }
        }
        // Promoted calls are handed to the executor only after the scan's lock has been released.
        int size3 = arrayList.size();
        for (int i = 0; i < size3; i++) {
            AsyncCall asyncCall2 = (AsyncCall) arrayList.get(i);
            ThreadPoolExecutor executorService;
            synchronized (this) {
                // The executor is created on first use, with no core threads, no upper bound, a
                // 60-second idle keep-alive and a SynchronousQueue. Each call is therefore handed
                // straight to an idle thread or a new one.
                if (((ThreadPoolExecutor) this.first) == null) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
                    String str = Util.okHttpName + " Dispatcher";
                    Intrinsics.checkNotNullParameter(str, "name");
                    NamedThreadFactory threadFactory = new NamedThreadFactory(str, false);
                    this.first = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
                }
                executorService = (ThreadPoolExecutor) this.first;
                Intrinsics.checkNotNull(executorService);
            }
            RealCall call = asyncCall2.call;
            GAdIdDao dispatcher = call.client.dispatcher;
            byte[] bArr2 = Util.EMPTY_BYTE_ARRAY;
            try {
                try {
                    executorService.execute(asyncCall2);
                    // On success the call stays in running and is not finished here.
                    continue;
                } catch (RejectedExecutionException e) {
                    // A rejected call is failed with an InterruptedIOException whose cause is the
                    // rejection, and its callback gets onFailure. The call is then finished, which
                    // gives back its running slot and its host count.
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    call.noMoreExchanges(interruptedIOException);
                    asyncCall2.responseCallback.onFailure(interruptedIOException);
                }
            } catch (Throwable th) {
                // If the failure handling itself throws, the call is still finished before the
                // exception propagates.
                call.client.dispatcher.finishCall(asyncCall2);
                throw th;
            }
            call.client.dispatcher.finishCall(asyncCall2);
        }
    }

    public void enqueueMessage(Message message) {
        LinkedBlockingDeque queue = (LinkedBlockingDeque) this.third;
        // offer does not block and returns false when the deque is at capacity. The message is
        // then dropped, with only a log line.
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size());
            return;
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.");
    }

    public void finishCall(AsyncCall call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The host count is decremented before the call leaves running. finishInFlight then
        // promotes waiting calls into the freed slot.
        call.callsPerHost.decrementAndGet();
        finishInFlight((ArrayDeque) this.third, call);
    }

    public void finishInFlight(ArrayDeque entry, Object obj) {
        synchronized (this) {
            // A call that is not in the deque, such as one finished twice, throws AssertionError
            // and no promotion runs.
            if (!entry.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        // Promotion runs after the removal lock has been released.
        promoteAsyncCalls();
    }

    public SupportActionModeWrapper wrapperFor(androidx.appcompat.view.ActionMode mode) {
        ArrayList wrappers = (ArrayList) this.third;
        int size = wrappers.size();
        // Wrappers are matched by the identity of the wrapped mode. A mode not seen before gets a
        // new wrapper, which is appended and reused on later calls.
        for (int i = 0; i < size; i++) {
            SupportActionModeWrapper wrapper = (SupportActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        SupportActionModeWrapper wrapper2 = new SupportActionModeWrapper((Context) this.second, mode);
        wrappers.add(wrapper2);
        return wrapper2;
    }
}
