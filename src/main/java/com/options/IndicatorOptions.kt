/*
 * A plain mutable holder shared with the indicator drawers. Besides its fields it derives only
 * span and sliderHeight, and it never checks ranges.
 */
package com.options

import kotlin.math.max

/**
 * Settings the indicator drawers in com.selrovan read: how many pages, which one is current and
 * how far the swipe to the next has got, the dot/bar sizes and gap in px, and the two colours.
 */
class IndicatorOptions {
    /** Number of pages; the drawers draw nothing below 2. */
    var count: Int = 0
    /** Page that is current. */
    var currentPosition: Int = 0
    /** Swipe from currentPosition toward the next page, 0 to 1. */
    var progress: Float = 0f
    /** How the current page is marked (the drawers' `when` branches). */
    var style: Int = 0
    /** Animation mode; modes 4 and 5 blend colours, so they get an ArgbEvaluator. */
    @JvmField
    var mode: Int = 0
    /** Size of an ordinary dot or bar. */
    var itemSize: Float = 0f
    /** Size of the current dot or bar. */
    var selectedSize: Float = 0f
    /** Gap between two dots or bars. */
    var spacing: Float = 0f
    /**
     * Neither colour has a default; both stay 0 until the caller sets them.
     */
    var activeColor: Int = 0
    var inactiveColor: Int = 0
    /** Bar height; 0 means half the item size. */
    var barHeight: Float = 0f

    /** The larger of the two sizes: the room one item takes. */
    val span: Float
        get() = max(itemSize, selectedSize)

    /**
     * Example: barHeight 0 with itemSize 8 gives 4; barHeight 3 gives 3 whatever itemSize is. A
     * negative barHeight also falls back to half the item size.
     */
    fun sliderHeight(): Float = if (barHeight > 0f) barHeight else itemSize / 2
}
