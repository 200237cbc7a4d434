/*
 * Two copying conversions between int[] and List<Integer>: toList boxes each value, and verify
 * unboxes each one back.
 */
package com.welvevel;

import java.util.ArrayList;
import java.util.List;

/** Conversions between the int arrays of cast queue messages and lists of ids or positions. */
public final class ArrayUtils {

    public static ArrayList<Integer> toList(int[] values) {
        ArrayList<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }

    /** The list back as an int array; a null element throws. */
    public static int[] verify(List<Integer> values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            // intValue on a null element throws NullPointerException, so [1, null] fails at index
            // 1 and never yields a 0.
            array[i] = values.get(i).intValue();
        }
        return array;
    }
}
