package app.ui.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import U.j;
import h2.e_2;
import s0.B_2;
import t0.s_2;

@RunWith(RobolectricTestRunner.class)
public class NodeTreeUpdaterTest {

    /** A node providing modifier locals that counts how often it is asked. */
    static final class Provider extends j implements EventHandler {
        final e_2 provided;
        int asked;

        Provider(e_2 provided) {
            this.provided = provided;
            this.w = true;
            this.c_3 = 32;
            this.d = 32;
        }

        @Override
        public e_2 getEmptyHandler() {
            asked++;
            return provided;
        }
    }

    private static B_2 layout(j head, B_2... children) {
        B_2 node = new B_2();
        node.head = head;
        head.e = node;
        for (B_2 child : children) {
            node.children.add(child);
        }
        return node;
    }

    @Test
    public void dispatchIsScheduledOnceUntilTheOwnerEndsItsChanges() {
        s_2 owner = new s_2(RuntimeEnvironment.getApplication());
        NodeTreeUpdater updater = new NodeTreeUpdater(owner);
        updater.scheduleDispatch();
        updater.scheduleDispatch();
        assertEquals(1, owner.y0_3.size);
        owner.onEndApplyChanges();
        assertFalse(updater.scheduled);
        assertEquals(0, owner.y0_3.size);
        updater.scheduleDispatch();
        assertEquals(1, owner.y0_3.size);
    }

    @Test
    public void walkStopsBelowANodeProvidingTheKey() {
        ValueHandler value = new ValueHandler();
        value.value = new y.l_2() {
        };
        Provider providing = new Provider(value);
        Provider below = new Provider(UnhandledHandler.instance);
        Provider passing = new Provider(UnhandledHandler.instance);
        Provider belowPassing = new Provider(UnhandledHandler.instance);
        j root = new j();
        root.w = true;
        root.d = 32;
        layout(root, layout(providing, layout(below)), layout(passing, layout(belowPassing)));

        NodeTreeUpdater.visitSubtreeIf(root, q0.h_2.a);
        assertEquals(1, providing.asked);
        assertEquals(0, below.asked);
        assertEquals(1, passing.asked);
        assertEquals(1, belowPassing.asked);

        // Another key is provided by nobody, so the whole tree is walked.
        NodeTreeUpdater.visitSubtreeIf(root, new NodeFilter(() -> null));
        assertEquals(1, below.asked);
        assertThrows(IllegalStateException.class, () -> NodeTreeUpdater.visitSubtreeIf(new j(), q0.h_2.a));
    }
}
