package app.ui.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import layoutnodes.ModifierNode;
import modifiers.ModifierLocalMap;
import layoutnodes.LayoutNode;
import platform.AndroidComposeView;

@RunWith(RobolectricTestRunner.class)
public class NodeTreeUpdaterTest {

    /** A node providing modifier locals that counts how often it is asked. */
    static final class Provider extends ModifierNode implements EventHandler {
        final ModifierLocalMap provided;
        int asked;

        Provider(ModifierLocalMap provided) {
            this.provided = provided;
            this.isAttached = true;
            // Each Provider is attached and carries the same kind bits as the root's aggregate
            // set, so the walk below can reach every Provider.
            this.kindSet = 32;
            this.aggregateChildKindSet = 32;
        }

        @Override
        public ModifierLocalMap getProvidedValues() {
            // The count shows which nodes the walk asked for their provided values.
            asked++;
            return provided;
        }
    }

    private static LayoutNode layout(ModifierNode head, LayoutNode... children) {
        LayoutNode node = new LayoutNode();
        node.nodes.head = head;
        head.layoutNode = node;
        for (LayoutNode child : children) {
            node.children.add(child);
        }
        return node;
    }

    @Test
    public void dispatchIsScheduledOnceUntilTheOwnerEndsItsChanges() {
        AndroidComposeView owner = new AndroidComposeView(RuntimeEnvironment.getApplication());
        NodeTreeUpdater updater = new NodeTreeUpdater(owner);
        updater.scheduleDispatch();
        updater.scheduleDispatch();
        // Two calls leave one listener. The scheduled flag keeps the second call from adding
        // another.
        assertEquals(1, owner.endApplyChangesListeners.size);
        // Ending the owner's changes runs and removes the listener and clears the flag, so the
        // next call schedules again.
        owner.onEndApplyChanges();
        assertFalse(updater.scheduled);
        assertEquals(0, owner.endApplyChangesListeners.size);
        updater.scheduleDispatch();
        assertEquals(1, owner.endApplyChangesListeners.size);
    }

    @Test
    public void walkStopsBelowANodeProvidingTheKey() {
        ValueHandler value = new ValueHandler();
        // Only this node provides the key. The UnhandledHandler nodes leave it to those above.
        value.value = (coordinates, action, continuation) -> null;
        Provider providing = new Provider(value);
        Provider below = new Provider(UnhandledHandler.instance);
        Provider passing = new Provider(UnhandledHandler.instance);
        Provider belowPassing = new Provider(UnhandledHandler.instance);
        ModifierNode root = new ModifierNode();
        root.isAttached = true;
        root.aggregateChildKindSet = 32;
        // The tree is root → providing → below and root → passing → belowPassing.
        layout(root, layout(providing, layout(below)), layout(passing, layout(belowPassing)));

        // Every node reached is asked once. Below the provider the walk stops, so "below" is never
        // asked, while "belowPassing" is.
        NodeTreeUpdater.visitSubtreeIf(root, app.scroll.BringIntoViewParent.key);
        assertEquals(1, providing.asked);
        assertEquals(0, below.asked);
        assertEquals(1, passing.asked);
        assertEquals(1, belowPassing.asked);

        // Another key is provided by nobody, so the whole tree is walked.
        NodeTreeUpdater.visitSubtreeIf(root, new modifiers.ModifierLocal(() -> null));
        assertEquals(1, below.asked);
        // A fresh node is not marked attached, and walking from it throws.
        assertThrows(IllegalStateException.class, () -> NodeTreeUpdater.visitSubtreeIf(new ModifierNode(), app.scroll.BringIntoViewParent.key));
    }
}
