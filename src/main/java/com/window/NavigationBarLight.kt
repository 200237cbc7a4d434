/*
 * Picks the API for the running release: WindowInsetsController on API 30 and up, the decor view's
 * light navigation flag on API 26 to 29, and nothing below that.
 */
package com.window

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/** Dark navigation bar icons for a light bar (true), light icons otherwise. */
fun setNavigationBarLight(window: Window, light: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = window.insetsController ?: return
        val flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        // The mask limits the change to this one appearance bit, so the other bar appearance flags
        // stay as they were set.
        controller.setSystemBarsAppearance(if (light) flag else 0, flag)
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val decor = window.decorView
        val flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decor.systemUiVisibility =
            if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }
}
