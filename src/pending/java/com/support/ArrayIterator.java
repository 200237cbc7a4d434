package com.support;

import com.internal.ArrayIterators;
import com.internal.Intrinsics;
import com.internal.ObjectIterator;
import com.alvevan.KMappedMarker;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, KMappedMarker {
    public final ObjectIterator iterator;

    public ArrayIterator(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        // Wraps an Object iterator over the array. A null array is rejected here.
        this.iterator = ArrayIterators.iteratorOf(objArr);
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
        // Arrays cannot shrink, so removal is always refused.
        throw new UnsupportedOperationException();
    }
}
