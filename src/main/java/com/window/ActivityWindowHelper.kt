/*
 * Each property setter applies its value to the window as soon as it is assigned; the stored field
 * only echoes the last assignment.
 */
package com.window

import android.app.Activity
import android.graphics.Color
import com.utils.setLightStatusBar

/**
 * The status bar of one activity: contractColor paints it (an ARGB value, or a colour string such
 * as "#1E1E1E"; an empty or unreadable one leaves it as it is) and lightStatusBar gives it dark
 * icons.
 */
class ActivityWindowHelper(private val activity: Activity) {

    var contractColor: Any = ""
        set(value) {
            field = value
            // An Int is used as it is; "#1E1E1E" parses to opaque 0xFF1E1E1E, and an unparsable
            // string throws inside runCatching, so the return keeps the old colour.
            val color = when (value) {
                is Int -> value
                else -> runCatching { Color.parseColor(value.toString()) }.getOrNull() ?: return
            }
            @Suppress("DEPRECATION")
            activity.window.statusBarColor = color
        }

    var lightStatusBar: Boolean = false
        set(value) {
            field = value
            setLightStatusBar(activity.window, value)
        }
}

/**
 * Makes a new helper on each call; its fields start at their defaults, not at the window's current
 * state.
 */
fun Activity.getActivityWindowHelper(): ActivityWindowHelper = ActivityWindowHelper(this)
