/*
 * Single-method callback whose value may be null, so implementations must handle a missing pick.
 */
package com.melsatia

/** Receives a value picked on a screen, such as the path of a tapped image. */
interface XDOnValueCallback {
    fun onValue(value: String?)
}
