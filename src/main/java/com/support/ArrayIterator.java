/*
 * Read-only iterator over an object array that delegates hasNext and next to Kotlin's array
 * iterator and rejects remove.
 */
package com.support;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;

    public ArrayIterator(Object[] objArr) {
        // A null array fails here at construction rather than on the first hasNext.
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.iterator = ArrayIteratorKt.iterator(objArr);
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        // An array has fixed length, so removal is refused on every call.
        throw new UnsupportedOperationException();
    }
}
