/*
 * One-constant enum scope: each getCoroutineContext call reads appScope()'s context, so work
 * launched here runs under that context.
 */
package com.scheduling;

import com.lannolin.AppScopeKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The default call owner of the account screens: the process-wide scope. */
public enum Schedulers implements CoroutineScope {
    DEFAULT;

    @Override
    public CoroutineContext getCoroutineContext() {
        return AppScopeKt.appScope().getCoroutineContext();
    }
}
