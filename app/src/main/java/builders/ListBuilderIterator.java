package builders;

import java.util.ListIterator;

/** The iterator of {@link ListBuilder}. */
public final class ListBuilderIterator implements ListIterator {
    /**
     * Every call forwards unchanged, so behaviour, including ConcurrentModificationException after
     * outside changes, is the wrapped iterator's.
     */
    private final ListIterator delegate;

    public ListBuilderIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    /**
     * remove and set need a prior next or previous; otherwise IllegalStateException.
     */
    @Override public void remove() { delegate.remove(); }
    @Override public void set(Object value) { delegate.set(value); }
    @Override public void add(Object value) { delegate.add(value); }
}
