package app.history.ui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The view model's history flow (kind 0): each list of events its upstream emits becomes a {@link HistorySuccess}. */
public final class HistoryStateFlow implements Flow {
    public final Flow upstream;
    public final HistoryViewModel viewModel;
    public final int kind;

    public HistoryStateFlow(Flow upstream, HistoryViewModel viewModel, int kind) {
        this.upstream = upstream;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each collection gets its own HistoryStateCollector, so concurrent collectors share no
        // state.
        return upstream.collect(new HistoryStateCollector(collector), continuation);
    }
}
