package helpers;

import java.util.List;

/** A Compose pointer input event: the pointer changes it carries (pointer.PointerChange). */
public class PointerBatch {
    public final List changes;

    public PointerBatch(List changes) {
        this.changes = changes;
    }
}
