package enums;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Kotlin's {@code kotlin.enums.EnumEntries} under this name: an enum's constants as an unmodifiable
 * list in declaration order, handing on to the library's list.
 */
public final class EnumEntries<E extends Enum<E>> extends AbstractList<E> implements RandomAccess {
    private final kotlin.enums.EnumEntries<E> entries;

    public EnumEntries(kotlin.enums.EnumEntries<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
