package app.collections

/** kotlinx.collections.immutable's AbstractListIterator: a list iterator over [size] places. */
abstract class IndexedListIterator(var index: Int, var size: Int) : ListIterator<Any?> {
    /**
     * index runs from 0 to size. At size there is no next, and at 0 there is no previous.
     */
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
