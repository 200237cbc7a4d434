/*
 * Immutable row and column pair of ints, set once in the constructor.
 */
package com.app.data;

public final class IntPair {
    public final int row;
    public final int column;

    public IntPair(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
