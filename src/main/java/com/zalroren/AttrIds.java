/*
 * Holds a fixed table of thirteen ints; final fixes only the array reference, so callers can still
 * overwrite its elements.
 */
package com.zalroren;

/** Attribute resource ids. */
public abstract class AttrIds {
    public static final int[] attrIds = {16843071, 16843072, 2130968799, 2130968800, 2130968801, 2130968803, 2130968804,
            2130968805, 2130968997, 2130968998, 2130969000, 2130969001, 2130969003};
}
