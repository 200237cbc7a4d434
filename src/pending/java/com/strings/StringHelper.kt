package com.strings

/** String joins of route and text building. */
object StringHelper {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
