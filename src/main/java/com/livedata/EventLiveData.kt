/*
 * A MutableLiveData of any value, tagged with an int kind; post sets the value directly.
 */
package com.livedata

import androidx.lifecycle.MutableLiveData

/**
 * One-off events, such as an image page reporting its height, for the screens that observe them.
 * Posted from the main thread. [kind] is the number the view models give their stream; every kind
 * is delivered the same way.
 */
class EventLiveData(val kind: Int) : MutableLiveData<Any?>() {

    fun post(event: Any?) {
        // Setting value directly (not postValue) throws if called off the main thread.
        value = event
    }
}
