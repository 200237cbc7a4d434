package com.extensions

import android.app.Activity
import android.view.Window
import com.util.SystemBarsHelper

/** The navigation bar helper of activity. */
fun getActivityWindowInsetsHelper(activity: Activity) = SystemBarsHelper(activity.window, true)

/** Lays the content out behind the status bar (true) or below it again (false). */
fun Window.setFullscreen(force: Boolean) = com.utils.setFullscreen(this, force)

/** Hides the status and navigation bars; a swipe shows them for a moment. */
fun Window.hideSystemBars() = com.utils.hideSystemBars(this)
