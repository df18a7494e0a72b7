package app.history.ui;

public final class HistoryLoadContinuation extends V6.c_2 {
    public Object result;
    public int label;
    public final HistoryStateCollector collector;

    public HistoryLoadContinuation(HistoryStateCollector collector, T6.d_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the collector knows it is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
