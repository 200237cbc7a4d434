/*
 * A single-method listener that receives a job's result as an untyped value.
 */
package com.async

/** Told once when a one-shot job ends (the film's start advert: its countdown ran out or it was closed). */
interface Callback {
    fun onComplete(result: Any?)
}
