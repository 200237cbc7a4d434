/*
 * Pairs an id with a flag saying whether it is subscribed.
 */
package com.c.data

data class SubscribeResult(
    val id: String,
    val isSubscribe: Boolean
)
