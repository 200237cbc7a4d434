/*
 * Provides an immutable set view in which membership and size come from a KeyedMap, while
 * iteration, array copying and the list view come from an ImmutableArrayUtil. Both the iterator
 * and the list iterator start at index 0 of the same list.
 */
package com.selrevel;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class MapEntrySet extends ImmutableCollectionBase {
    public final transient KeyedMap map;
    public final transient ImmutableArrayUtil list;

    public MapEntrySet(KeyedMap keyedMap, ImmutableArrayUtil immutableArrayUtil) {
        this.map = keyedMap;
        this.list = immutableArrayUtil;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // An object counts as contained only when the map returns a non-null value for it as a
        // key.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is taken from the map while iteration uses the list, so both must hold the same
        // entries for the count to match what the iterator yields.
        return this.map.size();
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        return this.list.copyIntoArray(objArr, i);
    }

    @Override
    public final ImmutableArrayUtil asList() {
        return this.list;
    }

    @Override
    public final ListIteratorBase listIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }
}
