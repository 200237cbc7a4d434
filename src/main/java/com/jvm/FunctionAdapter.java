/*
 * Exposes the wrapped Kotlin function so that listeners can be compared by it.
 */
package com.jvm;

import kotlin.Function;

/** A listener that wraps a function: two such listeners are equal when their functions are. */
public interface FunctionAdapter {
    Function<?> getDelegate();
}
