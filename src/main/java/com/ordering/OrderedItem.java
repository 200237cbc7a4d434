/*
 * A bare mutable holder: order defaults to 0, and nothing here sorts by it or checks it.
 */
package com.ordering;


/** An item with its order (lower first). */
public class OrderedItem {
    public int order;
}
