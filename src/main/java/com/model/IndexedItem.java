/*
 * Holds one nullable boxed index field and no other state.
 */
package com.model;


/** An item with its index in its list. */
public class IndexedItem {
    public Integer index;
}
