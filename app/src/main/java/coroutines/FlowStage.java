package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A stage of the history's flow: kind 3 is {@code flow { }} over a suspend block (FlowCollector,
 * Continuation); kind 1 hands on what its upstream flow emits (the history rows are already the
 * screen's events, BackgroundCallable 11 builds them).
 */
public final class FlowStage implements Flow {
    public final Object upstream;
    public final int kind;

    public FlowStage(Object upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 3 builds a new cold flow on each collect, so the suspend block runs again for every
        // collector.
        if (kind == 3) {
            return FlowKt.flow((Function2) upstream).collect(collector, continuation);
        }
        // Any kind other than 3 treats upstream as a Flow; an upstream of another type fails here
        // with a ClassCastException.
        return ((Flow) upstream).collect(collector, continuation);
    }
}
