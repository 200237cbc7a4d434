/*
 * A MutableLiveData that is also a com.prefs.Preference, with an update callable from any thread.
 */
package com.preference

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A player setting's current value; update publishes a change to its observers. */
class Preference<T> : MutableLiveData<T>, com.prefs.Preference {
    constructor() : super()
    constructor(initial: T) : super(initial)

    fun update(value: T) {
        // setValue works only on the main thread, so other threads use postValue, which delivers
        // the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
