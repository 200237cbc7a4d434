/*
 * post sets the value at once on the main thread and queues it with postValue from any other.
 */
package com.eventbus

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** The events of one class, delivered to its observers on the main thread. */
class EventChannel : MutableLiveData<Any>() {
    fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = event else postValue(event)
    }
}
