/*
 * Holds the token and opId carried beside the user in BaseMe.
 */
package com.solrenix.film.sb.data

data class GameAuth(
        val token: String,
        val opId: String,
)
