/*
 * A mutable holder of a single int rank, zero until set.
 */
package com.list;


/** An item with its place in a ranking (lower first). */
public class RankedItem {
    public int rank;
}
