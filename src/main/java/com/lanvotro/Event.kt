/*
 * A LiveData of any value whose emit and post choose direct or posted delivery depending on the
 * calling thread.
 */
package com.lanvotro

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A signal of a view model: each emit or post hands the value to the observers of the screen
 * (errorSignal carries a short key, the others a marker or a flag).
 */
class Event : MutableLiveData<Any>() {

    fun emit(value: Any) {
        post(value)
    }

    /** Set at once on the main thread, else handed to it. */
    fun post(value: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.value = value
        } else {
            // postValue coalesces: if several values are posted before the main thread runs, only
            // the last one is delivered.
            postValue(value)
        }
    }
}
