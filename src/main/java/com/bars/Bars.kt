/*
 * Drives one system bar per SystemBar. The navigation flag picks the status or the navigation bar
 * for both the icon appearance and the colour, and statusBar and navigationBar create instances
 * with that flag set.
 */
package com.bars

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The status or the navigation bar of a window: its colour and whether its icons are dark. */
class SystemBar(@JvmField val window: Window, private val navigation: Boolean) {

    /** Dark icons (for a light bar) when light is true. */
    fun setLightMode(light: Boolean) {
        // A new controller per call applies the change to the window at once, so nothing is held
        // between calls.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (navigation) {
            controller.isAppearanceLightNavigationBars = light
        } else {
            controller.isAppearanceLightStatusBars = light
        }
    }

    fun setColor(color: Int) {
        if (navigation) {
            window.navigationBarColor = color
        } else {
            window.statusBarColor = color
        }
    }
}

fun statusBar(activity: Activity): SystemBar = SystemBar(activity.window, false)

fun navigationBar(activity: Activity): SystemBar = SystemBar(activity.window, true)

/** Whether the content is laid out inside the system bars (true) or under them. */
fun fitSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
