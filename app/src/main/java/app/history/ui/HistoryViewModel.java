package app.history.ui;

import app.lifecycle.ViewModelSupport;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import com.sfr.androidtv.toolbox.repository.history.database.HistoryDatabase;

import dao.HistoryDao;
import app.report.ReportToSunUseCase;
import app.history.RequestHistory;
import app.task2.BackgroundCallable;

import kotlin.jvm.internal.Intrinsics;
import n7.M_2;

import scope.CoroutineScopeHolder;

import q7.E;
import q7.T_2;

public final class HistoryViewModel extends ViewModel {
    public final ReportToSunUseCase reportUseCase;
    public final E historyFlow;

    public HistoryViewModel(RequestHistory historyDataService, ReportToSunUseCase reportUseCase) {
        Intrinsics.checkNotNullParameter(historyDataService, "historyDataService");
        Intrinsics.checkNotNullParameter(reportUseCase, "reportUseCase");
        this.reportUseCase = reportUseCase;
        HistoryDao database = historyDataService.historyDao;
        database.getClass();
        // Newest requests come first.
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT * FROM data_request ORDER BY request_received_timestamp DESC", 0);
        String[] tables = {"data_request"};
        BackgroundCallable callable = new BackgroundCallable(11, database, room);
        roomsupport.QueryFlowBlock flow = new roomsupport.QueryFlowBlock((HistoryDatabase) database.database, tables, callable, null);
        d2.h_2 flow2 = new d2.h_2(flow, 3);
        d2.h_2 mapped = new d2.h_2(flow2, 1);
        HistoryStateFlow flow3 = new HistoryStateFlow(mapped, this, 0);
        CoroutineScopeHolder scope;
        // Reuses the view model's coroutine scope, creating it on first use
        synchronized (ViewModelSupport.VIEW_MODEL_SCOPE_LOCK) {
            scope = (CoroutineScopeHolder) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                T6.i_2 context = T6.j.a;
                try {
                    u7.e_2 mainDispatcher = M_2.a;
                    context = s7.n_2.a.f;
                } catch (kotlin.NotImplementedError | IllegalStateException e) {
                    // keeps the default context when no main dispatcher is available
                }
                scope = new CoroutineScopeHolder(context.O(n7.E.d()));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        // Upstream stays active 5000 ms after the last subscriber leaves; the replay cache never
        // expires.
        T_2 started = new T_2(5000L, Long.MAX_VALUE);
        this.historyFlow = q7.l_2.l(flow3, scope, started, InitialHistoryState.INSTANCE);
    }
}
