/*
 * The dispatcher is read once, when the class loads, and the same reference is handed to every
 * caller.
 */
package com.context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The context that requests not tied to a screen run in: the main thread. */
public final class ContextHolder {
    public static final CoroutineContext DEFAULT = Dispatchers.getMain();

    private ContextHolder() {
    }
}
