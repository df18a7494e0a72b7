package builders;

import java.util.ArrayList;
import java.util.ListIterator;

/** Kotlin's list builder ({@code buildList}): a list whose iterators are {@link ListBuilderIterator}. */
public class ListBuilder extends ArrayList {
    public ListBuilder(int capacity) {
        super(capacity);
    }

    /** The list that a builder has built: the builder itself. */
    public static java.util.List build(ListBuilder builder) {
        // Returns the same mutable instance, not a copy, so later changes to the builder show in
        // the result.
        return builder;
    }

    @Override
    public ListIterator listIterator(int index) {
        // Only this overload wraps. index runs from 0 to size, else IndexOutOfBoundsException as
        // in ArrayList.
        return new ListBuilderIterator(super.listIterator(index));
    }
}
