/*
 * emit calls setValue, which LiveData allows only on the main thread.
 */
package com.lanvotro

import androidx.lifecycle.MutableLiveData

/** Names the step of a cinema load that failed ("detail", "online"), for the screen to react. */
class ErrorEvent : MutableLiveData<String>() {

    fun emit(step: String) {
        setValue(step)
    }
}
