package com.obvara

import com.event.EventLiveData

/** The state streams of the article screens (loading, error, reply target). */
class StateLiveData<T> : EventLiveData<T>()
