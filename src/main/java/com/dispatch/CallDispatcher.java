/*
 * One shared context with a supervisor job and no parent on the main dispatcher; DispatchMode and
 * RequestScheduler return this same object.
 */
package com.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The scope of requests that belong to no screen: they run to the end on the main thread, and
 * one failed request cancels no other.
 */
public final class CallDispatcher implements CoroutineScope {
    /**
     * Because all three scopes share this job, cancelling it would stop work launched through any
     * of them.
     */
    public static final CoroutineContext CONTEXT = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
    public static final CallDispatcher DEFAULT = new CallDispatcher();

    private CallDispatcher() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return CONTEXT;
    }
}
