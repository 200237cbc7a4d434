/*
 * Both overloads forward to the Resources.dpToPx extension of the same type, so the result is
 * always dp times density.
 */
package com.util

import android.content.res.Resources

/** dp to pixels, in the call form that takes the resources as first argument. */
fun dpToPx(resources: Resources, dp: Float): Float = resources.dpToPx(dp)

fun dpToPx(resources: Resources, dp: Int): Float = resources.dpToPx(dp)
