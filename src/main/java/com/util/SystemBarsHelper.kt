/*
 * Bar colours are set directly on the Window, while icon appearance goes through an insets
 * controller fetched anew for each call. navigationBar is fixed at construction and routes
 * setColor and setDark to one bar. Each light flag is true for dark icons, because the
 * controller's light-appearance property means the bar has a light background.
 */
package com.util

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Colours and icon modes of an activity's system bars. The sb screens take one helper for the
 * status bar (getActivityWindowHelper) and one for the navigation bar
 * (getActivityWindowInsetsHelper): setColor, setDark and setLightMode act on the bar the helper
 * was made for; the named setters act on the bar they name.
 */
class SystemBarsHelper(val window: Window, private val navigationBar: Boolean) {

    /** Background colour of this helper's bar. */
    fun setColor(color: Int) {
        if (navigationBar) setNavigationBarColor(color) else setStatusBarColor(color)
    }

    /** true gives dark icons on this helper's bar (for a light background), false light icons. */
    fun setDark(dark: Boolean) {
        // Delegates to the named setter of this helper's bar, so a navigation bar helper never
        // changes the status bar icons.
        if (navigationBar) setNavigationBarLight(dark) else setStatusBarLight(dark)
    }

    /**
     * Same as setDark: light names the bar background and dark names the icons, so true means the
     * same thing in both.
     */
    fun setLightMode(light: Boolean) = setDark(light)

    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    fun setNavigationBarColor(color: Int) {
        window.navigationBarColor = color
    }

    /** true gives dark status bar icons. */
    fun setStatusBarLight(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /** true gives dark navigation bar icons. */
    fun setNavigationBarLight(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
    }

    /** How hidden bars come back: a WindowInsetsControllerCompat BEHAVIOR_* value. */
    fun setBehavior(behavior: Int) {
        // The value goes straight to the controller's systemBarsBehavior; nothing here checks that
        // it is a BEHAVIOR_ constant.
        WindowCompat.getInsetsController(window, window.decorView).systemBarsBehavior = behavior
    }
}

/** The status bar helper of activity. */
fun getActivityWindowHelper(activity: Activity) = SystemBarsHelper(activity.window, false)

/** The navigation bar helper of activity. */
fun getActivityWindowInsetsHelper(activity: Activity) = SystemBarsHelper(activity.window, true)
