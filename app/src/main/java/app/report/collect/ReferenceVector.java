package app.report.collect;

import java.lang.ref.Reference;

import runtime.MutableVector;

/**
 * The references of Compose ui's WeakCache, kept in a {@link MutableVector} over the array
 * given.
 */
public final class ReferenceVector {
    /**
     * The field is set once, but the vector's contents can still change.
     */
    public final MutableVector<Reference> vector;

    public ReferenceVector(Reference[] content) {
        this.vector = new MutableVector<>(content);
    }
}
