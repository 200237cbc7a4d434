/*
 * A MediatorLiveData whose setters choose setValue on the main thread and postValue elsewhere,
 * plus aliases and a forever-observe helper.
 */
package com.XPR

import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A value that screens observe (a LiveData that code can set): cP1, post, emit, record and submit
 * set it, from any thread (off the main thread the value is posted to it); hoM() reads it. mode is
 * the creator's constructor argument and changes nothing here.
 */
open class gzN<T>(@Suppress("UNUSED_PARAMETER") mode: Int = 1) : MediatorLiveData<T>() {

    fun cP1(value: T) {
        // Off the main thread postValue applies the value later, so hoM called right after may
        // still give the old one, and of several quick posts only the last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun post(value: T) = cP1(value)

    fun update(value: T) = cP1(value)

    fun emit(value: T) = cP1(value)

    fun record(value: T) = cP1(value)

    fun submit(value: T) = cP1(value)

    /** The current value, or null before the first one. */
    fun hoM(): T? = value

    /** Observes for the whole app's life (startup code, no lifecycle owner): observeForever. */
    fun observe(observer: Observer<in T>) = observeForever(observer)
}
