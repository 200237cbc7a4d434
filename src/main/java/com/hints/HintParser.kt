/*
 * shuffled returns a new list and leaves hints unchanged; each call reorders afresh.
 */
package com.hints

/** Picks hint texts in random order, so each list end shows a different one. */
object HintParser {
    @JvmStatic
    fun parse(hints: List<*>): List<Any?> = hints.shuffled()
}
