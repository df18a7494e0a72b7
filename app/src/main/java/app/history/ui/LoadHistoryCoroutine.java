/*
 * Coroutine body that reports a "view_history" event through the view model's report use case.
 * invoke builds a fresh instance for the given scope and runs its body at once.
 */
package app.history.ui;

import kotlin.Unit;

import app.report.ReportEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    public LoadHistoryCoroutine(HistoryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadHistoryCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadHistoryCoroutine coroutine = (LoadHistoryCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so it finishes within this call and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // A failed result passed in is rethrown before anything is reported.
        kotlin.ResultKt.throwOnFailure(p1);
        String str = "view_history";
        HistoryViewModel historyViewModel = this.viewModel;
        historyViewModel.getClass();
        ReportEvent event = new ReportEvent(str);
        historyViewModel.reportUseCase.report(event);
        return Unit.INSTANCE;
    }
}
