/*
 * Pairs a position with its own copy of a list. Equality, hashing and text form depend only on the
 * items, so instances at different positions compare equal.
 */
package com.calrotra;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int position;

    public IndexedList(int i, ArrayList arrayList) {
        // Because the list is copied, later changes to the caller's list don't show here.
        this.items = new ArrayList(arrayList);
        this.position = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexedList)) {
            return false;
        }
        return this.items.equals(((IndexedList) obj).items);
    }

    @Override
    public final int hashCode() {
        return Boolean.FALSE.hashCode() ^ this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
