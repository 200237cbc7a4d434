/*
 * An attribute index array built in code; only slots 19 and 28 are filled, and every other slot
 * stays 0.
 */
package com.styles

/** Attribute arrays read by index in views of com.b.widget. */
object Styleables {
    /**
     * The Toolbar attributes CenteredTitleBar reads: index 19 the subtitle and index 28 the title
     * text appearance; the other places are unused.
     */
    @JvmField
    val toolbarAttrs: IntArray = IntArray(29).also {
        it[19] = androidx.appcompat.R.attr.subtitleTextAppearance
        it[28] = androidx.appcompat.R.attr.titleTextAppearance
    }
}
