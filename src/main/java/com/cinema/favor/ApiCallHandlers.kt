/*
 * Exposes an API call's onError under another name; any handler set has its result dropped, and
 * null clears it.
 */
package com.cinema.favor

import com.ib2.ApiCall

/** The failure handler of a shelf page's API call, under the name the favourite pages set it by. */
var <T> ApiCall<T>.postError: ((Throwable) -> Any?)?
    get() = onError
    set(value) {
        onError = value?.let { handler -> { error: Throwable -> handler(error); Unit } }
    }
