/*
 * Small bit helpers: the mask methods keep chosen bits of an int, and the combine methods OR ints
 * together.
 */
package com.player;

public abstract class FlagMasks {
    public static int maskBit5(int i) {
        return i & 32;
    }

    public static int maskBit6(int i) {
        return i & 64;
    }

    public static int maskBit7(int i) {
        return i & 128;
    }

    /**
     * Keeps the lowest three bits, so 13 (binary 1101) gives 5.
     */
    public static int maskLow3(int i) {
        return i & 7;
    }

    /**
     * Always ORs in 128 as well; for example, combineFlags3(1, 2, 4) gives 1|2|4|128 = 135.
     */
    public static int combineFlags3(int i, int i2, int i3) {
        return combineFlags5(i, i2, i3, 0, 128);
    }

    public static int maskBits3and4(int i) {
        return i & 24;
    }

    /**
     * Equals i | 128, so combineFlags(5) gives 133.
     */
    public static int combineFlags(int i) {
        return combineFlags3(i, 0, 0);
    }

    public static int combineFlags5(int i, int i2, int i3, int i4, int i5) {
        return i | i2 | i3 | i4 | i5;
    }
}
