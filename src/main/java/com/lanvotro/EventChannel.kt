/*
 * Stamps each emitted value with a rising number, and filters each observer down to numbers above
 * the count that existed when it subscribed.
 */
package com.lanvotro

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Events a view model sends to its screens: each observer hears the events emitted after it
 * started observing, on the main thread, while its owner is active.
 */
class EventChannel {
    private val events = MutableLiveData<Pair<Int, Any?>>()
    private var count = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    fun emit(value: Any?) {
        synchronized(this) {
            val number = ++count
            mainHandler.post { events.value = number to value }
        }
    }

    fun observe(owner: LifecycleOwner, action: (Any?) -> Unit) {
        val seen = synchronized(this) { count }
        // Example: if count is 3 at observe, the stored (3, x) replayed on start is dropped, and
        // the next emit, numbered 4, passes.
        events.observe(owner) { (number, value) ->
            if (number > seen) action(value)
        }
    }
}
