/*
 * Exposes the stored history requests as a StateFlow of screen states. The constructor builds a
 * query flow over the request table, newest first, and passes it through two flow stages. A
 * HistoryStateFlow then maps the rows to states, and the result is shared in the view model's
 * coroutine scope.
 */
package app.history.ui;

import app.lifecycle.ViewModelSupport;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase;

import dao.HistoryDao;
import app.report.ReportToSunUseCase;
import app.history.RequestHistory;
import app.loader.BackgroundCallable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import scope.CoroutineScopeHolder;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;

public final class HistoryViewModel extends ViewModel {
    public final ReportToSunUseCase reportUseCase;
    public final StateFlow historyFlow;

    public HistoryViewModel(RequestHistory historyDataService, ReportToSunUseCase reportUseCase) {
        Intrinsics.checkNotNullParameter(historyDataService, "historyDataService");
        Intrinsics.checkNotNullParameter(reportUseCase, "reportUseCase");
        this.reportUseCase = reportUseCase;
        HistoryDao database = historyDataService.historyDao;
        database.getClass();
        // Sorting by request_received_timestamp descending puts the latest request first; the
        // query takes no bind arguments.
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT * FROM data_request ORDER BY request_received_timestamp DESC", 0);
        String[] tables = {"data_request"};
        BackgroundCallable callable = new BackgroundCallable(11, database, room);
        // tables names the table the query reads; it is passed to the query flow together with the
        // database and the callable that runs the query.
        roomsupport.QueryFlowBlock flow = new roomsupport.QueryFlowBlock((HistoryDatabase) database.database, tables, callable, null);
        coroutines.FlowStage flow2 = new coroutines.FlowStage(flow, 3);
        coroutines.FlowStage mapped = new coroutines.FlowStage(flow2, 1);
        HistoryStateFlow flow3 = new HistoryStateFlow(mapped, this, 0);
        CoroutineScopeHolder scope;
        // Reuses the view model's coroutine scope, creating it on first use
        synchronized (ViewModelSupport.VIEW_MODEL_SCOPE_LOCK) {
            scope = (CoroutineScopeHolder) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    // The immediate main dispatcher is preferred. The SupervisorJob keeps one
                    // failed child from cancelling the others.
                    context = Dispatchers.getMain().getImmediate();
                } catch (kotlin.NotImplementedError | IllegalStateException e) {
                    // keeps the default context when no main dispatcher is available
                }
                scope = new CoroutineScopeHolder(context.plus(SupervisorKt.SupervisorJob(null)));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        // The upstream stays collected for 5000 ms after the last subscriber leaves, and the
        // cached value never expires. Until the first state arrives, collectors see
        // InitialHistoryState.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        this.historyFlow = FlowKt.stateIn(flow3, scope, started, InitialHistoryState.INSTANCE);
    }
}
