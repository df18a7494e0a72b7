package app.history.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of {@link HistoryStateFlow}: {@code emit} hands each list of events downstream
 * as a {@link HistorySuccess}; it is resumed through {@link HistoryLoadContinuation} when the
 * downstream suspends.
 */
public final class HistoryStateCollector implements FlowCollector {
    public final FlowCollector downstream;

    public HistoryStateCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        HistoryLoadContinuation continuation;
        // A continuation is reused only when it belongs to this collector and carries the resume
        // flag set by HistoryLoadContinuation. The flag is cleared before use.
        if (completion instanceof HistoryLoadContinuation
                && (((HistoryLoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (HistoryLoadContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            // Otherwise this is a fresh call, and a new frame starts at step 0.
            continuation = new HistoryLoadContinuation(this, completion);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                // The step is set to 1 before emitting, so a resume after a suspension continues
                // at case 1.
                continuation.label = 1;
                // The events are copied into a new ArrayList, so later changes to the upstream
                // list don't reach the emitted state. A null value throws here.
                if (downstream.emit(new HistorySuccess(new ArrayList((List) value)), continuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resuming after the downstream has finished, any failure it returned is
                // rethrown here.
                ResultKt.throwOnFailure(continuation.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
