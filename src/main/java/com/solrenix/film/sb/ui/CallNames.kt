/*
 * Alias properties for ApiCall's finallyActions and onError. They read and write straight through
 * and hold no state of their own.
 */
package com.solrenix.film.sb.ui

import com.ib2.ApiCall

// The names the sb screens use for an ApiCall's handlers.

/** Actions run once the call has ended, either way. */
val ApiCall<*>.finishCallbacks: ArrayList<() -> Any?>
    get() = finallyActions

/** The failure handler (onError). */
var ApiCall<*>.onFailed: ((Throwable) -> Any?)?
    get() = onError
    set(value) {
        onError = value
    }
