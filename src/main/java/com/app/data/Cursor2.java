/*
 * Mutable holder of six public int fields that callers read and write directly; advance is the
 * only method that changes them.
 */
package com.app.data;

public final class Cursor2 {
    public int start;
    public int position;
    public int first;
    public int second;
    public int step;
    public int limit;

    public Cursor2(int start, int pos, int first, int second, int step, int limit) {
        this.start = start;
        this.position = pos;
        this.first = first;
        this.second = second;
        this.step = step;
        this.limit = limit;
    }

    /**
     * Moves position forward by one; the other five fields keep their values.
     */
    public void advance() {
        this.position++;
    }

    /**
     * Leaves all six fields at their default of zero.
     */
    public Cursor2() {}
}
