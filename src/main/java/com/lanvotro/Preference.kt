/*
 * Extends MutableLiveData with a version counter, so that observers of a replay-0 preference skip
 * the value held when they subscribe.
 */
package com.lanvotro

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A screen value that view models hold and screens observe. replay is how many of the latest
 * values a new observer is handed: 1 keeps the last value for it (LiveData's own behaviour), 0
 * hands it only values set after it started observing.
 */
open class Preference<T>(val replay: Int) : MutableLiveData<T>() {

    private var version = 0

    /** Sets the value from any thread: directly on the main thread, posted from others. */
    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The counter moves only here; a posted value later reaches this setValue on the main
            // thread and is counted then.
            version++
            super.setValue(value)
        } else {
            postValue(value)
        }
    }

    fun replace(value: T?) {
        setValue(value)
    }

    fun update(value: T?) {
        setValue(value)
    }

    fun emit(value: T?) {
        setValue(value)
    }

    fun postData(value: T?) {
        postValue(value)
    }

    override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) {
        // Any replay above 0 takes plain LiveData, which hands a new observer only the latest
        // value.
        if (replay > 0) {
            super.observe(owner, observer)
            return
        }
        val seen = version
        // Example: with version 5 at observe, the held value replayed on start is dropped, and the
        // next set makes the version 6 and passes.
        super.observe(owner) { if (version > seen) observer.onChanged(it) }
    }
}
