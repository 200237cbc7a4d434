/*
 * Holds a single string id to be sent with a subscribe request.
 */
package com.c.data

data class SubscribeRequest(
    val id: String
)
