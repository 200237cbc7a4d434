/*
 * Immutable holder of an int size, set once in the constructor.
 */
package com.ranking;

/** An item with a size (larger first where items are ranked by it). */
public class SizedItem {
    private final int size;

    public SizedItem(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
