/*
 * Singleton scope whose context is always CallDispatcher.CONTEXT; the private constructor leaves
 * INSTANCE as the only object.
 */
package com.norderel;

import com.dispatch.CallDispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope of requests that belong to no screen (see com.dispatch.CallDispatcher). */
public final class DefaultScope implements CoroutineScope {
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return CallDispatcher.CONTEXT;
    }
}
