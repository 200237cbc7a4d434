/*
 * emit calls setValue synchronously, so it must be called on the main thread.
 */
package com.obvara

import androidx.lifecycle.MutableLiveData

/** A signal of the download and reservation screens: each emit reaches the observers. */
class MutableState<T> : MutableLiveData<T>() {

    fun emit(value: T?) {
        setValue(value)
    }
}
