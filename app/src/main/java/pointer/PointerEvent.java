package pointer;

import java.util.List;

/** Compose's PointerEvent: the pointer changes it carries ({@link PointerChange}). */
public class PointerEvent {
    public final List changes;

    public PointerEvent(List changes) {
        this.changes = changes;
    }
}
