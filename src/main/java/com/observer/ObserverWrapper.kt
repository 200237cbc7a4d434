/*
 * onChanged passes every value straight to callback, null included, with no filtering and no
 * thread switch.
 */
package com.observer

import androidx.lifecycle.Observer

/** An Observer that hands each value to a callback (kind names the page that observes). */
class ObserverWrapper(private val callback: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
