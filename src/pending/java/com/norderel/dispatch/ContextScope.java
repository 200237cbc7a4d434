package com.norderel.dispatch;

import com.jobs.CoroutineScope;

/**
 * Scope that exposes a fixed context given at construction.
 */
public final class ContextScope implements CoroutineScope {
    public final com.continuations.CoroutineContextKey context;

    public ContextScope(com.continuations.CoroutineContextKey coroutineContextKey) {
        this.context = coroutineContextKey;
    }

    @Override
    public final com.continuations.CoroutineContextKey getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
