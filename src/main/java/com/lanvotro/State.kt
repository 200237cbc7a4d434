/*
 * current returns the value, which is null until one is set unless the constructor was given one;
 * update uses setValue, so it must run on the main thread.
 */
package com.lanvotro

import androidx.lifecycle.MutableLiveData

/** A view model's current value (the detail, the episodes, the url …), observed by the screen. */
class State<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(initial: T) : super(initial)

    fun current(): T? = value

    fun update(value: T) {
        this.value = value
    }
}
