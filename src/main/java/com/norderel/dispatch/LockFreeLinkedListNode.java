/*
 * Doubly linked node whose next and prev links change atomically through field updaters, so a node
 * can unlink itself without locks. Subclasses decide through isRemoved whether a node counts as
 * removed. remove walks back past removed predecessors and forward past removed successors, then
 * joins the two survivors: a CAS on the successor's prev and a plain set on the predecessor's
 * next. getNext maps the CLOSED marker to null, which remove treats as the tail.
 */
package com.norderel.dispatch;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeLinkedListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LockFreeLinkedListNode(Segment prev) {
        this._prev$volatile = prev;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A node with no next, whether it is the tail or closed, is never unlinked, so the last
        // node stays in place.
        if (getNext() == null) {
            return;
        }
        // Link the nearest live neighbours to each other, starting over while they are removed concurrently.
        retry:
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = prevUpdater;
            LockFreeLinkedListNode prevNode = (LockFreeLinkedListNode) atomicReferenceFieldUpdater.get(this);
            while (prevNode != null && prevNode.isRemoved()) {
                prevNode = (LockFreeLinkedListNode) atomicReferenceFieldUpdater.get(prevNode);
            }
            LockFreeLinkedListNode nextNode = getNext();
            Intrinsics.checkNotNull(nextNode);
            // The walk stops at a removed node that has no next, because the tail cannot be
            // skipped.
            while (nextNode.isRemoved()) {
                LockFreeLinkedListNode following = nextNode.getNext();
                if (following == null) {
                    break;
                }
                nextNode = following;
            }
            while (true) {
                // A successor whose prev is already null keeps null, and only a non-null prev is
                // replaced by the live predecessor. For example, if obj is null then newPrev stays
                // null and the CAS writes null over null.
                Object obj = atomicReferenceFieldUpdater.get(nextNode);
                LockFreeLinkedListNode newPrev = null;
                if (((LockFreeLinkedListNode) obj) != null) {
                    newPrev = prevNode;
                }
                // The CAS is retried while the successor's prev still holds obj. If another thread
                // changed it, the enclosing loop reads it again.
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(nextNode, obj, newPrev)) {
                        if (prevNode != null) {
                            nextUpdater.set(prevNode, nextNode);
                        }
                        // If either neighbour was removed while the splice ran, the whole removal
                        // starts over so that node is skipped too; a removed node with no next
                        // does not trigger a retry.
                        if ((nextNode.isRemoved() && nextNode.getNext() != null) || (prevNode != null && prevNode.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(nextNode) == obj);
            }
        }
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LockFreeLinkedListNode getNext() {
        Object obj = nextUpdater.get(this);
        if (obj == DispatchSupport.CLOSED) {
            return null;
        }
        return (LockFreeLinkedListNode) obj;
    }
}
