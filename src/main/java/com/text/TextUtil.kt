/*
 * Kotlin's blank check exposed as a static method for Java callers.
 */
package com.text

object TextUtil {
    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
