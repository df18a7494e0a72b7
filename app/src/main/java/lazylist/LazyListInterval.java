package lazylist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** foundation's LazyListInterval: the key, the content type and the item content of a run of list items. */
public final class LazyListInterval {
    public final Function1 key;
    public final Function1 type;
    public final Function4 item;

    /**
     * All three are handed unchanged to LazyListScope.items by LazyListIntervalContent.flush: the
     * key, then the content type, then the item content.
     */
    public LazyListInterval(Function1 key, Function1 type, Function4 item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
