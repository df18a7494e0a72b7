package app.history.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The lazy list's key of an index (kind 0): the key function applied to the item at that index. */
public final class ListKeyAction implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ListKeyAction(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // kind is not read here; an index outside the list throws IndexOutOfBoundsException.
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
