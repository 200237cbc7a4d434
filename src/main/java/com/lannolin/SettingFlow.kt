/*
 * Mirrors source into this mediator; the source is observed only while this mediator has active
 * observers.
 */
package com.lannolin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A read-only view of a view model's value, for screens to observe. */
class SettingFlow<T>(source: LiveData<T>) : MediatorLiveData<T>() {
    init {
        addSource(source) { value = it }
    }
}
