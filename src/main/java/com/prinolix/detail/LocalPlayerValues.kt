/*
 * Both extensions pass the value straight to cP1 of gzN, so the two names behave the same.
 */
package com.prinolix.detail

import com.XPR.gzN

/** Sets the local player's value or event; aZT is the name the event senders use. */
internal fun <T> gzN<T>.update(value: T) = cP1(value)

internal fun <T> gzN<T>.aZT(value: T) = cP1(value)
