/*
 * Window extensions that forward each system-bar setting to the matching top-level helper, passing
 * the window as the first argument.
 */
package com.ktx

import android.view.Window
import com.window.setNavigationBarLight as setNavigationBarLightOf

/** Lays the content out behind the status bar (true) or not (false). */
fun Window.setFullscreen(force: Boolean) = com.utils.setFullscreen(this, force)

/** Dark status bar icons for a light bar (true), light icons otherwise. */
fun Window.setLightStatusBar(force: Boolean) = com.utils.setLightStatusBar(this, force)

/** Dark navigation bar icons for a light bar (true), light icons otherwise. */
fun Window.setNavigationBarLight(light: Boolean) = setNavigationBarLightOf(this, light)

/**
 * Takes no flag, so the icon colour is left entirely to the helper.
 */
fun Window.setDarkStatusBarIcons() = com.utils.setDarkStatusBarIcons(this)
