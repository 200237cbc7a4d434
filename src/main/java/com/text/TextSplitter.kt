/*
 * Comma splitting with no trimming: "a.com, b.com" keeps the space before b.com.
 */
package com.text

/** Splits a stored list of domains (comma-separated) into its entries. */
object TextSplitter {
    @JvmStatic
    fun split(text: String): List<String> = StringUtils.split(text, arrayOf(","))
}
