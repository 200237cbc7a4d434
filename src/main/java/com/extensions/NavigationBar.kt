/*
 * Builds a new insets controller for this window on each call; only the navigation icons'
 * appearance changes.
 */
package com.extensions

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** Dark navigation bar icons when light is true. */
fun Window.setNavigationBarLight(light: Boolean) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = light
}
