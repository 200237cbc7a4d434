/*
 * Coroutine scope over one context fixed at construction, which getCoroutineContext returns
 * unchanged and toString prints for debugging.
 */
package com.norderel.dispatch;

import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {
    public final kotlin.coroutines.CoroutineContext context;

    public ContextScope(kotlin.coroutines.CoroutineContext coroutineContextKey) {
        this.context = coroutineContextKey;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
