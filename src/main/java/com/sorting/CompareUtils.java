/*
 * Null-tolerant comparison: nulls sort first, and two nulls or the same object compare equal
 * without calling compareTo.
 */
package com.sorting;

public final class CompareUtils {
    private CompareUtils() {
    }

    /** Compares a and b in their natural order, a null before any value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
