/*
 * From another thread postValue delivers later on the main thread, and if several are posted
 * before then, only the last reaches observers.
 */
package com.event

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData for one-off events (a reply target, a toast, a refresh): send sets the value on the
 * main thread and posts it from any other thread.
 */
open class EventLiveData<T> : MutableLiveData<T>() {
    fun send(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
