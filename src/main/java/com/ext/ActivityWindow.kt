/*
 * Wraps an activity's window for system bar changes; the two getter functions build identical
 * helpers, each a fresh object over the same window, so no state is kept between calls.
 */
package com.ext

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import com.utils.setLightStatusBar as setLightStatusBarOf

/** The status and navigation bars of one activity's window. */
class ActivityWindowHelper(val window: Window) {
    /** Dark bar icons when [light] is true, for a light bar background. */
    fun setLightStatusBar(light: Boolean) = setLightStatusBarOf(window, light)

    fun setNavigationBarColor(color: Int) {
        // Takes a colour int, not a resource id.
        window.navigationBarColor = color
    }

    /** Dark navigation icons when [light] is true, for a light bar background. */
    fun setLightNavigationBar(light: Boolean) {
        // Goes through WindowCompat so the flag also works below the API level of the platform
        // insets controller.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
    }
}

fun getActivityWindowHelper(activity: Activity) = ActivityWindowHelper(activity.window)

fun getActivityWindowInsetsHelper(activity: Activity) = ActivityWindowHelper(activity.window)

/** Lays the content out under the status bar when [fullscreen] is true. */
fun setFullscreen(window: Window, fullscreen: Boolean) = com.utils.setFullscreen(window, fullscreen)

/** Whether the content stays inside the system bars (true) or is drawn under them (false). */
fun setFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
