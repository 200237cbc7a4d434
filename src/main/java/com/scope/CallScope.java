/*
 * Singleton scope: the private constructor leaves DEFAULT as the only instance, and every launch
 * through it uses CallDispatcher.CONTEXT.
 */
package com.scope;

import com.dispatch.CallDispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope of requests that belong to no screen (see com.dispatch.CallDispatcher). */
public final class CallScope implements CoroutineScope {
    public static final CallScope DEFAULT = new CallScope();

    private CallScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return CallDispatcher.CONTEXT;
    }
}
