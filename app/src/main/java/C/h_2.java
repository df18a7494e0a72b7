package C;

import app.ui.node.NodeTreeUpdater;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged zero-argument lambdas; kind 28 is the modifier-local update that runs when applied
 * changes end: it clears the queued nodes and keys and allows the next dispatch.
 */
public final class h_2 implements Function0 {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NodeTreeUpdater updater = (NodeTreeUpdater) target;
        updater.scheduled = false;
        updater.pendingNodes.size = 0;
        updater.pendingEffects.size = 0;
        updater.pendingSemantics.size = 0;
        updater.pendingMeasures.size = 0;
        return kotlin.Unit.INSTANCE;
    }
}
