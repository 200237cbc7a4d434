/*
 * Sorts line items in numeric id order; both modes compare the same way.
 */
package com.zalrorix;

import com.lornelix.common.data.HenLineItem;

import java.util.Comparator;

/** Orders line items by their numeric id. */
public final class LineIdComparator implements Comparator {
    public final int mode;

    public LineIdComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Parsing first makes "10" sort after "9"; a non-numeric or null id throws
                // NumberFormatException, and the result is -1, 0 or 1.
                return kotlin.jvm.internal.Intrinsics.compare(Integer.parseInt(((HenLineItem) obj).getId()), Integer.parseInt(((HenLineItem) obj2).getId()));
            default:
                return kotlin.jvm.internal.Intrinsics.compare(Integer.parseInt(((HenLineItem) obj).getId()), Integer.parseInt(((HenLineItem) obj2).getId()));
        }
    }
}
