package holders;

import java.util.ArrayList;

/** Holds a list, with the kind number it was made with. */
public final class ListHolder {
    public final int kind;
    /**
     * A raw list, created empty with the holder; kind never changes afterwards.
     */
    public final ArrayList list = new ArrayList();

    public ListHolder(int kind) {
        this.kind = kind;
    }
}
