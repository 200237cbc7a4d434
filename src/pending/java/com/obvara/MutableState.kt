package com.obvara

import androidx.lifecycle.MutableLiveData

/** A signal of the download and reservation screens: each emit reaches the observers. */
class MutableState : MutableLiveData<Any?>() {

    fun emit(value: Any?) {
        setValue(value)
    }
}
