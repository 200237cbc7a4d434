/*
 * Read-only iterator over the list backing an UnmodifiableStringList. It casts each element to
 * String, so an element of another type fails with ClassCastException at next, and remove always
 * throws.
 */
package com.selrevel;

import java.util.Iterator;

public final class StringListIterator implements Iterator {
    public final Iterator delegate;

    public StringListIterator(UnmodifiableStringList stringList) {
        // The iterator is taken once, at construction, from the wrapped list field.
        this.delegate = stringList.list.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return (String)this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
