/*
 * Adds no state; its constructor passes the previous segment to LockFreeLinkedListNode.
 */
package com.norderel.dispatch;

/**
 * A node of a segmented list; it starts linked to the segment before it.
 */
public abstract class Segment extends LockFreeLinkedListNode {
    public Segment(Segment prev) {
        super(prev);
    }
}
