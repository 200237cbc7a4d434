/*
 * Implementers supply the scope; callers launch into whatever getScope returns.
 */
package com.scope;

import kotlinx.coroutines.CoroutineScope;

/** Holds a coroutine scope for work that outlives screens. */
public interface ScopeHolder {
    CoroutineScope getScope();
}
