/*
 * Same as DispatchMode: a singleton scope returning CallDispatcher.CONTEXT, so anything launched
 * here shares that job and the main dispatcher.
 */
package com.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope of requests that belong to no screen (see CallDispatcher). */
public final class RequestScheduler implements CoroutineScope {
    public static final RequestScheduler INSTANCE = new RequestScheduler();

    private RequestScheduler() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return CallDispatcher.CONTEXT;
    }
}
