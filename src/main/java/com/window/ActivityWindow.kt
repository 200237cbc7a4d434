/*
 * Each helper appears twice: as an extension, and under a distinct JVM name as a plain function
 * that takes the activity or window. Java callers can use either form.
 */
package com.window

import android.app.Activity
import android.view.Window
import com.systembars.WindowInsetsHelper
import com.utils.windowInsetsHelper

/** The status and navigation bar helper of this activity's window. */
fun Activity.getActivityWindowInsetsHelper(): WindowInsetsHelper = windowInsetsHelper

/**
 * The JvmName keeps this function from clashing with the extension, which compiles to the same
 * signature.
 */
@JvmName("getActivityWindowInsetsHelperOf")
fun getActivityWindowInsetsHelper(activity: Activity): WindowInsetsHelper = activity.windowInsetsHelper

/** Lays the content out under the status bar (true) or below it (false). */
fun Window.setFullscreen(fullscreen: Boolean) = com.utils.setFullscreen(this, fullscreen)

@JvmName("setFullscreenOf")
fun setFullscreen(window: Window, fullscreen: Boolean) = com.utils.setFullscreen(window, fullscreen)
