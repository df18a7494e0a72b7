package runtime;

import node.NodeFactory;

/**
 * The Compose runtime's {@link androidx.compose.runtime.Composer} as the app's Java composables use
 * it. They read {@code applier}, {@code inserting} and {@code compoundKeyHash} as fields, so these
 * are refreshed from the real composer after every call; {@code endGroup(true)} ends a node and
 * {@code endGroup(false)} a replaceable group.
 */
public class Composer {
    public final androidx.compose.runtime.Composer real;
    public androidx.compose.runtime.Applier applier;
    public boolean inserting;
    public int compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        // Copied at once so the public fields hold real values before any other call.
        sync();
    }

    public static Composer of(Object composer) {
        // An existing wrapper is reused so its fields stay the ones being refreshed; any other
        // object must be a runtime Composer.
        return composer instanceof Composer ? (Composer) composer
                : new Composer((androidx.compose.runtime.Composer) composer);
    }

    private void sync() {
        applier = real.getApplier();
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
    }

    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    public void startReplaceGroup(int key) {
        // Opens a replaceable group too, so it must be closed with endGroup(false).
        real.startReplaceableGroup(key);
        sync();
    }

    public void endGroup(boolean node) {
        if (node) {
            // Closes the node opened by startReusableNode followed by createNode or useNode.
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
        sync();
    }

    public void startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
    }

    public RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A null scope is returned as null; callers must check before setting a restart block.
        return scope == null ? null : new RestartScope(scope);
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public boolean getSkipping() {
        return real.getSkipping();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public Object consume(CompositionLocal local) {
        // The runtime's value goes through the local's reader before it is returned.
        return local.read(real.consume(local.real));
    }

    public androidx.compose.runtime.CompositionLocalMap currentLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(NodeFactory factory) {
        real.createNode(factory.factory);
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    public Object rememberedValue() {
        return real.rememberedValue();
    }
}
