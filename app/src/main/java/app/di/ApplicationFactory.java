/*
 * Builds one of nine application-level objects on each invoke call, chosen by the index fixed at
 * construction. ServiceModule wraps each instance in a Kotlin lazy holder, and that holder does
 * the caching. Most cases take the application context plus lazy holders from the shared module
 * and pass the holders on unresolved, so building one object does not build its dependencies. Case
 * 1 also binds the new command runner to a remote service and reports a thrown bind error through
 * the runner's report holder. Case 6 first gets the process-wide history database from a static
 * holder, then builds the request history on its DAO.
 */
package app.di;

import collect.command.GenericDataUploader;

import app.report.LogEntry;

import app.report.ReportToSunUseCase;

import kotlin.jvm.functions.Function1;
import lazyinit.LazyValue;

import kotlin.Result.Failure;

import kotlin.Lazy;

import kotlin.Pair;

import kotlinsupport.ResultSupport;

import kotlin.collections.MapsKt;

import collector.ScriptCollector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import dao.HistoryDao;

import app.history.RequestHistory;

import app.bugreport.BugreportGenerator;

import app.bugreport.BugreportZipper;

import app.diagnostics.TcpdumpDataService;

import app.logcat.LogcatCollector;

import app.toolbox.ToolboxCommandRunner;

import com.sfr.androidtv.toolbox.ToolboxApplication;
import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase;

import device.DeviceInfoCollector;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public final class ApplicationFactory implements Function0 {
    /**
     * Selects the case in invoke. Indexes 0 to 7 have their own cases; every other value,
     * including the 8 that ServiceModule uses and any negative value, falls to the default
     * DeviceInfoCollector.
     */
    public final int index;
    public final ToolboxApplication application;
    /**
     * Shared module whose lazy holder fields are handed to the built objects. Those fields are
     * read when invoke runs, not when this factory is created.
     */
    public final ServiceModule module;

    public ApplicationFactory(ToolboxApplication application, ServiceModule module, int index) {
        this.index = index;
        this.application = application;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        return switch (this.index) {
            case 0 -> {
                final Context applicationContext = this.application.getApplicationContext();
                // Throws a NullPointerException naming the call if the application returns no
                // context; the same check opens every case.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                final ServiceModule module = this.module;
                yield new GenericDataUploader(applicationContext, module.uploadRepositoryProvider, module.deviceInfoCollectorProvider);
            }
            case 1 -> {
                // Reading this static field makes ToolboxCommandRunner load and initialize before
                // its constructor runs.
                final Object log = ToolboxCommandRunner.LOG;
                final Context applicationContext2 = this.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                final ServiceModule module2 = this.module;
                final ToolboxCommandRunner toolboxCommandRunner = new ToolboxCommandRunner(applicationContext2, module2.reportUseCaseProvider);
                final Intent intent = new Intent();
                intent.setPackage("com.sfr.android.connect.service");
                intent.setAction("com.sfr.android.connect.service.BIND_TOOLBOX_SERVICE");
                // Holds either the Boolean returned by bindService or, when that call throws, a
                // Kotlin Result failure wrapping the throwable.
                Object failure;
                try {
                    // BIND_AUTO_CREATE asks the system to create the target service if it is not
                    // running; the runner's connection object receives the connect and disconnect
                    // callbacks.
                    failure = applicationContext2.bindService(intent, toolboxCommandRunner.connection, Context.BIND_AUTO_CREATE);
                }
                catch (final Throwable t) {
                    failure = ResultKt.createFailure(t);
                }
                // Only a thrown exception produces an error here; a false return from bindService
                // stays a plain Boolean and is not reported.
                final Throwable error = ResultSupport.exceptionOrNull(failure);
                if (error != null) {
                    // The runner's report holder is resolved here only on the error path, so a
                    // successful bind does not resolve it at this point.
                    final ReportToSunUseCase value = (ReportToSunUseCase) toolboxCommandRunner.reportToSun.getValue();
                    final Pair[] array = new Pair[3];
                    array[0] = new Pair("command", "bindService");
                    array[1] = new Pair("intent", "com.sfr.android.connect.service.BIND_TOOLBOX_SERVICE");
                    array[2] = new Pair("package", "com.sfr.android.connect.service");
                    // The three pairs describe the failed bind: the command name plus the action
                    // and package set on the intent above.
                    final HashMap mapOf = MapsKt.hashMapOf(array);
                    value.report(new LogEntry("remote_command_execution", "bind_to_remote_service_error", mapOf));
                }
                if (!(failure instanceof Failure)) {
                    ((Boolean)failure).booleanValue();
                }
                // The runner is returned whether or not the bind succeeded, so callers get it even
                // after a reported failure.
                yield toolboxCommandRunner;
            }
            case 2 -> {
                final Context applicationContext3 = this.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                final Lazy lazyHolder = this.module.reportUseCaseProvider;
                yield new BugreportGenerator(applicationContext3, lazyHolder);
            }
            case 3 -> {
                final Object logger = LogcatCollector.logger;
                final Context applicationContext4 = this.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                final ServiceModule module3 = this.module;
                yield new LogcatCollector(applicationContext4, module3.reportUseCaseProvider, module3.commandRunnerProvider);
            }
            case 4 -> {
                final Object logger = TcpdumpDataService.logger;
                final Context applicationContext5 = this.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                final ServiceModule module4 = this.module;
                yield new TcpdumpDataService(applicationContext5, module4.reportUseCaseProvider, module4.commandRunnerProvider);
            }
            case 5 -> {
                final Object log = BugreportZipper.log;
                final Context applicationContext6 = this.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
                final ServiceModule module5 = this.module;
                yield new BugreportZipper(applicationContext6, module5.reportUseCaseProvider, module5.commandRunnerProvider);
            }
            case 6 -> {
                final ToolboxApplication application = this.application;
                final ServiceModule module6 = this.module;
                // The holder is static, so every factory and module in the process shares one
                // database instance.
                final LazyValue holder = HistoryDatabase.instanceHolder;
                final Context applicationContext7 = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext7, "getApplicationContext(...)");
                // Creates the database once, under the holder's lock.
                Object database = holder.value;
                // This read takes the fast path without the lock once the database exists. The
                // second read inside the lock stops two threads that both saw null from both
                // running the initializer.
                if (database == null) {
                    synchronized (holder) {
                        database = holder.value;
                        if (database == null) {
                            final Function1 initializer = (Function1) holder.initializer;
                            Intrinsics.checkNotNull(initializer);
                            database = holder.value = initializer.invoke(applicationContext7);
                            // The initializer is dropped once the value is stored, because the
                            // stored value now answers every later call.
                            holder.initializer = null;
                        }
                    }
                }
                // The cast requires the holder's initializer to return a HistoryDatabase.
                final HistoryDao historyDao = ((HistoryDatabase)database).historyDao();
                final Lazy lazyHolder2 = module6.reportUseCaseProvider;
                yield new RequestHistory(historyDao, lazyHolder2);
            }
            case 7 -> {
                final Context applicationContext8 = this.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext8, "getApplicationContext(...)");
                final ServiceModule module7 = this.module;
                yield new ScriptCollector(applicationContext8, module7.reportUseCaseProvider, module7.commandRunnerProvider);
            }
            // Default case: reached by index 8 from ServiceModule, and by any index without its
            // own case.
            default -> {
                final Context applicationContext9 = this.application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext9, "getApplicationContext(...)");
                final Lazy lazyHolder3 = this.module.propertyReaderProvider;
                yield new DeviceInfoCollector(applicationContext9, lazyHolder3);
            }
        };
    }
}
