/*
 * LiveData that holds the most recently tracked event; each track call replaces the value and
 * notifies active observers.
 */
package com.tracking

import androidx.lifecycle.MutableLiveData

/** Events the video screens report (such as a favour); observers get the latest one. */
class Tracker : MutableLiveData<Any?>() {
    /**
     * Sets value directly, so callers must be on the main thread, which LiveData's setValue
     * checks.
     */
    fun track(event: Any?) {
        value = event
    }
}
