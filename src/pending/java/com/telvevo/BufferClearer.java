/*
 * Empties a list buffer. An empty buffer just has its size reset to 0, while a non-empty one reads
 * its first element and throws ClassCastException before any slot is cleared.
 */
package com.telvevo;

import com.collection.ObjectList;
import com.core.Clearable;
import com.core.Pool;

public class BufferClearer extends Clearable {
    public final ObjectList buffer = new ObjectList();

    public static final Pool bufferPool = new Pool(3);

    @Override
    public final void clear() {
        ObjectList obj = this.buffer;
        int size = obj.size;
        if (size > 0) {
            // a stored element never passes the element type cast
            obj.get(0).getClass();
            throw new ClassCastException();
        }
        Object[] items = obj.items;
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        obj.size = 0;
    }
}
