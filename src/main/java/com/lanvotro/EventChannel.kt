package com.lanvotro

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Events a view model sends to its screens: each observer hears the events emitted after it
 * started observing, on the main thread, while its owner is active.
 */
class EventChannel {
    private val events = MutableLiveData<Pair<Int, Any?>>()
    private var count = 0

    fun emit(value: Any?) {
        synchronized(this) { count++ }
        events.postValue(count to value)
    }

    fun observe(owner: LifecycleOwner, action: (Any?) -> Unit) {
        val seen = synchronized(this) { count }
        events.observe(owner) { (number, value) ->
            if (number > seen) action(value)
        }
    }
}
