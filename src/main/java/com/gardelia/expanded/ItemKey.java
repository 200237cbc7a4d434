/*
 * Value key over a position, size and enabled flag, where identity rests on position alone.
 */
package com.gardelia.expanded;

public final class ItemKey {

    public final int position;
    public final int size;
    public final boolean enabled;

    public ItemKey(int position, int size, boolean enabled) {
        this.position = position;
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey otherKey = (ItemKey) obj;
        // size and enabled are ignored, so keys that differ only in them are equal and have the
        // same hash.
        return position == otherKey.position;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(position).hashCode();
    }
}
