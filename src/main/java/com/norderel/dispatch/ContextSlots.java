/*
 * Two arrays of the same length, sized by the first argument, that pair saved thread-context
 * values with their ThreadContextElement entries by index.
 */
package com.norderel.dispatch;

import kotlinx.coroutines.ThreadContextElement;

public final class ContextSlots {
    public final Object[] values;
    public final ThreadContextElement[] callbacks;

    public ContextSlots(int i, kotlin.coroutines.CoroutineContext coroutineContextKey) {
        this.values = new Object[i];
        this.callbacks = new ThreadContextElement[i];
    }
}
