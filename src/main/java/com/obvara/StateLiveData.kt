package com.obvara

import com.event.EventLiveData

/** The state streams of the article screens (loading, error, reply target). */
class StateLiveData<T> : EventLiveData<T>() {
    /** The article screens' name for [send]. */
    fun emit(value: T) = send(value)
}
