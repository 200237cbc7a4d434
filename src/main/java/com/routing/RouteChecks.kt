package com.routing

/** Checks on route values before a screen is opened. */
object RouteChecks {
    /** [value], failing with the expression's text when it is null. */
    @JvmStatic
    fun <T> checkParsed(value: T?, expression: String): T =
        value ?: throw NullPointerException("$expression must not be null")
}
