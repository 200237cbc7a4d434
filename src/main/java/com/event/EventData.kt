/*
 * post sets value directly, which LiveData allows only on the main thread; called from another
 * thread it throws.
 */
package com.event

import androidx.lifecycle.MutableLiveData

/**
 * Live data that hands one-off events, such as a tap on a reply row, to the screen that observes
 * it. Posting happens on the main thread, from click handlers.
 */
class EventData<T> : MutableLiveData<T>() {

    fun post(event: T) {
        value = event
    }
}
