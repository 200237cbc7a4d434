/*
 * A separate singleton scope whose context is CallDispatcher.CONTEXT itself, so its coroutines
 * share that one supervisor job and run on the main thread.
 */
package com.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope of requests that belong to no screen (see CallDispatcher). */
public final class DispatchMode implements CoroutineScope {
    public static final DispatchMode DEFAULT = new DispatchMode();

    private DispatchMode() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return CallDispatcher.CONTEXT;
    }
}
