/*
 * Base for iterators whose remove always throws UnsupportedOperationException.
 */
package com.selrevel;

import java.util.Iterator;

public abstract class ListIteratorBase implements Iterator {
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
