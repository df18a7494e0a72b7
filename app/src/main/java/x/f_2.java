package x;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** foundation's LazyListInterval as the tree names it: the key, the content type and the item content. */
public final class f_2 {
    public final Function1 key;
    public final Function1 type;
    public final Function4 item;

    public f_2(Function1 key, Function1 type, Function4 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
