/*
 * Lets one Observer class serve two callback kinds. onChanged tests for the app's Function1 first;
 * any other callback is cast to a Kotlin function, so a callback of neither kind throws
 * ClassCastException on the first value.
 */
package com.observer

import androidx.lifecycle.Observer

/**
 * Hands each value a LiveData emits to a screen's one-argument callback (a Kotlin function or the
 * app's com.melrirex.Function1). caseIndex is the caller's branch number.
 */
class ObserverAdapter(private val callback: Any, val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (callback) {
            is com.melrirex.Function1 -> callback.invoke(value)
            else -> (callback as (Any?) -> Any?).invoke(value)
        }
    }
}
