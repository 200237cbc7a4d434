/*
 * Adapts a Kotlin function to a LiveData Observer; holders wrapping the same function are equal,
 * so they count as one observer.
 */
package com.KiZ

import androidx.lifecycle.Observer

/** An Observer that hands each new value to a function. */
class DelegatingHolder(private val delegate: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        delegate(value)
    }

    override fun equals(other: Any?): Boolean = other is DelegatingHolder && other.delegate == delegate

    override fun hashCode(): Int = delegate.hashCode()
}
