package com.norderel.dispatch;

/**
 * Marker wrapping a node reference, shown in toString.
 */
public final class Removed {
    public final LinkedNode ref;

    public Removed(LinkedNode ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + "]";
    }
}
