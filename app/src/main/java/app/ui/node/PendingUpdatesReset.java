package app.ui.node;

import kotlin.jvm.functions.Function0;

/**
 * The listener that {@link NodeTreeUpdater#scheduleDispatch} registers (kind 28) to run when
 * applied changes end: it clears the queued nodes and keys and allows the next dispatch.
 */
public final class PendingUpdatesReset implements Function0 {
    public final Object target;
    public final int kind;

    public PendingUpdatesReset(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NodeTreeUpdater updater = (NodeTreeUpdater) target;
        // Clearing the flag lets the next scheduleDispatch register a new listener.
        updater.scheduled = false;
        // Only the sizes are reset, so each queue keeps its backing array for the next round.
        updater.pendingNodes.size = 0;
        updater.pendingEffects.size = 0;
        updater.pendingSemantics.size = 0;
        updater.pendingMeasures.size = 0;
        return kotlin.Unit.INSTANCE;
    }
}
