package app.history.ui;

import kotlin.Unit;

import app.report.ReportEvent;

import kotlin.jvm.functions.Function2;
import n7.C_2;

public final class LoadHistoryCoroutine extends V6.i_2 implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    public LoadHistoryCoroutine(HistoryViewModel viewModel, T6.d_2 completion) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final T6.d_2 create(Object value, T6.d_2 completion) {
        return new LoadHistoryCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadHistoryCoroutine coroutine = (LoadHistoryCoroutine) create((C_2) p1, (T6.d_2) p2);
        Unit unit = Unit.INSTANCE;
        // Runs to completion synchronously; the body never suspends, so unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        U6.a_2 suspended = U6.a_2.COROUTINE_SUSPENDED;
        f7.a_2.Z(p1);
        String str = "view_history";
        HistoryViewModel historyViewModel = this.viewModel;
        historyViewModel.getClass();
        ReportEvent event = new ReportEvent(str);
        // Reports a "view_history" event each time this coroutine is started.
        historyViewModel.reportUseCase.report(event);
        return Unit.INSTANCE;
    }
}
