/*
 * Keeps the suspended state of a collector's emit call so that the call can be resumed later.
 */
package app.history.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryStateCollector collector;

    public HistoryLoadContinuation(HistoryStateCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then hands this continuation back to emit together with the
        // stored result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
