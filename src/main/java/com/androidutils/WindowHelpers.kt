/*
 * Thin wrappers over WindowInsetsControllerCompat for an activity's window. They cover bar icon
 * contrast, the navigation bar colour and a fullscreen switch, plus an image cache key that drops
 * the query and fragment. Each helper builds its controller from the window and its decor view.
 */
package com.androidutils

import android.app.Activity
import android.net.Uri
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The status bar side of an activity's window. */
class WindowInsetsHelper(val window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun setLightStatusBar(light: Boolean) {
        // Passing true asks for dark status bar icons over a light background.
        controller.isAppearanceLightStatusBars = light
    }
}

/** The navigation bar side of an activity's window. */
class WindowHelper(val window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun setNavigationBarColor(color: Int) {
        window.navigationBarColor = color
    }

    fun setLightNavigationBar(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

fun getActivityWindowInsetsHelper(activity: Activity): WindowInsetsHelper = WindowInsetsHelper(activity.window)

fun getActivityWindowHelper(activity: Activity): WindowHelper = WindowHelper(activity.window)

/** Lays the content out under the system bars (fullscreen) or within them. */
fun setFullscreen(window: Window, fullscreen: Boolean) {
    // Fullscreen passes false, so content draws behind the bars and must handle the insets itself.
    WindowCompat.setDecorFitsSystemWindows(window, !fullscreen)
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (fullscreen) {
        // Bars are not hidden here; if they are hidden later, a swipe shows them briefly.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

/** The image cache key of an address: the address without its query, so signed urls share a key. */
fun uriCacheKey(uri: Uri): String = uri.buildUpon().clearQuery().fragment(null).build().toString()
