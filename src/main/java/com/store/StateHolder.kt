/*
 * send sets value, so it must run on the main thread; observers receive the latest event.
 */
package com.store

import androidx.lifecycle.MutableLiveData

/** One-off events a screen's rows send (such as a tap on a comment) to the screen observing them. */
class StateHolder : MutableLiveData<Any?>() {
    fun send(event: Any?) {
        value = event
    }
}
