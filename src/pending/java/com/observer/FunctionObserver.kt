package com.observer

import androidx.lifecycle.Observer

/** An Observer that hands each value to [action]; [kind] names the observer at its call site. */
class FunctionObserver(private val action: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}
