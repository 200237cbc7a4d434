/*
 * Both results are fed through MediatorLiveData.addSource, so they follow their source only while
 * they have active observers.
 */
package com.abe

import androidx.lifecycle.LiveData
import com.XPR.gzN

/** Derived observable values: only changes of a source (hoM), or a source's values mapped (cP1). */
object qDb {
    /** Follows source, passing a value on only when it differs from the last one passed on. */
    @JvmStatic
    fun <T> hoM(source: LiveData<T>): gzN<T> {
        val result = gzN<T>(1)
        // first lets the very first value through even when it equals the result's initial null,
        // as with a source that starts at null.
        var first = true
        result.addSource(source) { value ->
            if (first || value != result.value) {
                first = false
                // addSource callbacks run on the main thread, so the value can be set directly
                // here.
                result.value = value
            }
        }
        return result
    }

    /** Follows source, passing on map of each of its values. */
    @JvmStatic
    fun <X, Y> cP1(source: LiveData<X>, map: (X) -> Y): gzN<Y> {
        val result = gzN<Y>(1)
        result.addSource(source) { value -> result.value = map(value) }
        return result
    }
}
