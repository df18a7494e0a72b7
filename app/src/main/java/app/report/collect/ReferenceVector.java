package app.report.collect;

import java.lang.ref.Reference;

import runtime.MutableVector;

/**
 * Compose runtime's MutableVector of references, as the weak-reference role of RealtimeTagDao
 * (Compose ui's WeakCache, kind 14) makes it: the tree's vector {@link MutableVector} over the array given.
 */
public final class ReferenceVector {
    public final MutableVector<Reference> vector;

    public ReferenceVector(Reference[] content) {
        this.vector = new MutableVector<>(content);
    }
}
