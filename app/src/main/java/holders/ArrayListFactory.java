package holders;

import java.util.ArrayList;

/** A holder of a list, made for one kind of the classes that share it. */
public final class ArrayListFactory {
    public final int kind;
    public final ArrayList list = new ArrayList();

    public ArrayListFactory(int kind) {
        this.kind = kind;
    }
}
