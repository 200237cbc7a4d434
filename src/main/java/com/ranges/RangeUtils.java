/*
 * Integer clamping that rejects inverted bounds.
 */
package com.ranges;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0; when min equals max, that
        // value is returned.
        return Math.max(min, Math.min(max, value));
    }
}
