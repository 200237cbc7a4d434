/*
 * Sets the status and navigation bar icon styles and the navigation bar colour through a window
 * taken from WindowHelper or WindowInsetsHelper, and several functions are just other names for
 * these calls. Each function wraps the helper's window in a WindowInsetsControllerCompat or sets
 * the Window directly. One more function adapts a Kotlin lambda into an AppBarLayout offset
 * listener.
 */
package com.solrenix.film.video.ui.discover

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import com.systembars.WindowHelper
import com.systembars.WindowInsetsHelper

// The topic screens set their window's bars through the helpers that hold the window.

/** Dark status bar icons when [light] (for a light bar), light icons otherwise. */
fun WindowHelper.setLightStatusBar(light: Boolean) {
    // The helper's window is cast to Window, so it must hold one.
    val w = window as Window
    // A light appearance means dark icons, for use on a light bar.
    WindowInsetsControllerCompat(w, w.decorView).isAppearanceLightStatusBars = light
}

/**
 * Sets the colour straight on the window.
 */
fun WindowInsetsHelper.setNavigationBarColor(color: Int) {
    (window as Window).navigationBarColor = color
}

/** Dark navigation bar buttons when [light], light ones otherwise. */
fun WindowInsetsHelper.setLightNavigationBar(light: Boolean) {
    val w = window as Window
    WindowInsetsControllerCompat(w, w.decorView).isAppearanceLightNavigationBars = light
}

/** Dark status bar icons when [dark], light ones otherwise. */
fun WindowHelper.setDarkIcons(dark: Boolean) = setLightStatusBar(dark)

/**
 * Another name for setNavigationBarColor.
 */
fun WindowInsetsHelper.setColor(color: Int) = setNavigationBarColor(color)

/** Dark navigation bar buttons when [dark], light ones otherwise. */
fun WindowInsetsHelper.setDarkIcons(dark: Boolean) = setLightNavigationBar(dark)

/** Calls [listener] with the app bar and its offset each time the offset changes. */
fun com.google.android.material.appbar.AppBarLayout.addOffsetListener(listener: (com.google.android.material.appbar.AppBarLayout, Int) -> Unit) {
    // Each call registers one more listener; the offset is 0 when the bar is fully expanded and
    // grows more negative as it collapses.
    addOnOffsetChangedListener(com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { bar, offset -> listener(bar, offset) })
}
