/*
 * Result holding an integer code, default 0, and a mutable message.
 */
package com.a.jet.data

data class SimpleResult(
    val code: Int = 0,
    var message: String = ""
)
