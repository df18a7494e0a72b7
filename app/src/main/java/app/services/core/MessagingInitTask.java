/*
 * Packs three unrelated background jobs into one Runnable. Each constructor stores its arguments
 * in the shared first, second and flag fields and fixes kind, and run casts them back according to
 * kind. Kind 0 flips a value on identity push rows and, when anything changed, stamps the push
 * configuration of the manager's transport. Kind 1 tells work execution listeners that a work item
 * finished. Kind 2 sets or clears the proxy notification delegate and then completes a task.
 */
package app.services.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.dalrera.android.services.core.database.SunDatabase;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import app.data.queries.MultiTableDeleteStatement;
import app.data.queries.IdentityPushDao;
import notifications.NotificationDelegates;
import androidx.room.SharedSQLiteStatement;
import prefs.MessagingPreferences;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.ExecutionListener;
import work.WorkProcessor;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * Runs one of three tasks, selected by {@code kind}.
 */
public final class MessagingInitTask implements Runnable {
    /**
     * Set by the constructor to 0, 1 or 2; the default branch of run handles 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on kind: the setup value for kind 0, always false for kind 1, and the
     * proxy choice for kind 2.
     */
    public final boolean flag;

    public MessagingInitTask(PushConfigManager manager, SunDatabase database, boolean setup) {
        this.kind = 0;
        this.first = manager;
        this.second = database;
        this.flag = setup;
    }

    public MessagingInitTask(WorkProcessor registry, WorkGenerationalId data) {
        this.kind = 1;
        this.first = registry;
        this.second = data;
        this.flag = false;
    }

    public MessagingInitTask(Context context, boolean query, TaskCompletionSource completionSource) {
        this.kind = 2;
        this.first = context;
        this.flag = query;
        this.second = completionSource;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                Context context = (Context) first;
                TaskCompletionSource completionSource = (TaskCompletionSource) second;
                try {
                    // Only a caller whose binder uid equals the app's own uid may change the
                    // delegate; for any other uid the job only logs an error.
                    boolean callerIsApp = true;
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        callerIsApp = false;
                    }
                    if (callerIsApp) {
                        // The preference is written with apply before the delegate change, so it
                        // is recorded even if the notification manager call then throws.
                        SharedPreferences.Editor editor = MessagingPreferences.get(context).edit();
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                        if (flag) {
                            NotificationDelegates.setProxyDelegate(notificationManager);
                        } else {
                            // When flag is false, the delegate is cleared only if it currently
                            // names the Google Play services package, and any other delegate is
                            // left alone.
                            if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                                NotificationDelegates.clearProxyDelegate(notificationManager);
                            }
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // Completing in finally releases waiters on every path, including a rejected
                    // caller and exceptions, always with a null result.
                    completionSource.trySetResult(null);
                }
                break;
            }
            case 1: {
                WorkProcessor registry = (WorkProcessor) first;
                WorkGenerationalId data = (WorkGenerationalId) second;
                boolean query = this.flag;
                // Listeners are iterated while holding the registry lock, so code that locks the
                // same object cannot change the list during the loop.
                synchronized (registry.lock) {
                    for (ExecutionListener observer : (ArrayList<ExecutionListener>) registry.executionListeners) {
                        observer.onExecuted(data, query);
                    }
                }
                break;
            }
            case 0: {
                PushConfigManager manager = (PushConfigManager) first;
                IdentityPushDao dao = ((SunDatabase) second).getIdentityPushDao();
                RoomDatabase db = (RoomDatabase) dao.db;
                db.assertNotSuspendingTransaction();
                SharedSQLiteStatement updater = (MultiTableDeleteStatement) dao.multiUpdater;
                SupportSQLiteStatement binder = updater.acquire();
                // The same value fills both statement parameters; for example, flag true binds 1
                // and 1.
                long active = (long) (this.flag ? 1 : 0);
                binder.bindLong(1, active);
                binder.bindLong(2, active);

                int updated;
                try {
                    // The update runs in its own transaction: endTransaction in finally rolls it
                    // back if executeUpdateDelete throws, and the outer finally returns the
                    // statement to its pool.
                    db.beginTransaction();
                    try {
                        updated = binder.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    updater.release(binder);
                }

                // The second statement runs only when the first changed at least one row, and it
                // binds the current time and the manager's transport name.
                if (updated > 0) {
                    long timestamp = System.currentTimeMillis();
                    RoomDatabase timestampDb = (RoomDatabase) dao.db;
                    timestampDb.assertNotSuspendingTransaction();
                    SharedSQLiteStatement timestampUpdater = (MultiTableDeleteStatement) dao.systemNotificationEnabledUpdater;
                    SupportSQLiteStatement timestampBinder = timestampUpdater.acquire();
                    timestampBinder.bindLong(1, timestamp);
                    timestampBinder.bindString(2, manager.transportName);
                    try {
                        timestampDb.beginTransaction();
                        try {
                            timestampBinder.executeUpdateDelete();
                            timestampDb.setTransactionSuccessful();
                        } finally {
                            timestampDb.endTransaction();
                        }
                    } finally {
                        timestampUpdater.release(timestampBinder);
                    }
                }
                break;
            }
        }
    }
}
