/*
 * Holds one LockFreeLinkedListNode reference and prints it inside "Removed[...]".
 */
package com.norderel.dispatch;

public final class Removed {
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + "]";
    }
}
