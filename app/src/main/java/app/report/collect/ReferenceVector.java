package app.report.collect;

import java.lang.ref.Reference;

import K.d_2;

/**
 * Compose runtime's MutableVector of references, as the weak-reference role of RealtimeTagDao
 * (Compose ui's WeakCache, kind 14) makes it: the tree's vector {@link d_2} over the array given.
 */
public final class ReferenceVector {
    public final d_2<Reference> vector;

    public ReferenceVector(Reference[] content) {
        this.vector = new d_2<>(content);
    }
}
