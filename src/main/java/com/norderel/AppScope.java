/*
 * A single-constant enum whose context is fetched from AppScopeKt.appScope on every access instead
 * of being cached.
 */
package com.norderel;

import com.lannolin.AppScopeKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The process-wide scope as a call owner: calls started in it outlive the screen that starts them. */
public enum AppScope implements CoroutineScope {
    DEFAULT;

    @Override
    public CoroutineContext getCoroutineContext() {
        return AppScopeKt.appScope().getCoroutineContext();
    }
}
