package q7;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx-coroutines' flow statics as the tree names them: {@code l} is {@code stateIn}. */
public final class l_2 {
    private l_2() {
    }

    public static E l(Flow upstream, CoroutineScope scope, SharingStarted started, Object initialValue) {
        StateFlow real = FlowKt.stateIn(upstream, scope, started, initialValue);
        return new E() {
            @Override
            public Object getValue() {
                return real.getValue();
            }

            @Override
            public List getReplayCache() {
                return real.getReplayCache();
            }

            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return real.collect(collector, continuation);
            }
        };
    }
}
