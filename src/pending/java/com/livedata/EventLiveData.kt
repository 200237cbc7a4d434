package com.livedata

import com.event.EventData

/**
 * One-off events (EventData) for the screens that observe them. [kind] is the number the view
 * models give their stream; every kind is delivered the same way.
 */
class EventLiveData(val kind: Int) : EventData<Any?>()
