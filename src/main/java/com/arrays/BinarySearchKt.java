/*
 * Binary search helpers over the first toIndex elements of sorted long or int arrays, plus shared
 * empty arrays and an IllegalArgumentException thrower.
 */
package com.arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class BinarySearchKt {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches array[0, toIndex), which must be sorted ascending. It returns the index of a match
     * (any one of several equal values), or ~insertionPoint when there is none. Example: {1,3,5},
     * toIndex 3, value 4 gives mid 1 (3<4, low=2), then mid 2 (5>4, high=1), so it returns ~2 =
     * -3. With toIndex 0 it returns -1.
     */
    public static final int binarySearchLong(long[] array, int toIndex, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = toIndex - 1;
        while (low <= high) {
            // + binds tighter than >>>, so this is (low+high)>>>1, and the unsigned shift stays
            // correct even if the sum overflows int.
            int mid = low + high >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
                continue;
            }
            if (midVal > value) {
                high = mid - 1;
                continue;
            }
            return mid;
        }
        return ~low;
    }

    /**
     * Same algorithm and result encoding as binarySearchLong, but the parameters come in a
     * different order.
     */
    public static final int binarySearchInt(int toIndex, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = toIndex - 1;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
                continue;
            }
            if (midVal > value) {
                high = mid - 1;
                continue;
            }
            return mid;
        }
        return ~low;
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
