/*
 * A Java-callable front over SystemBarsHelper and the com.utils window helpers; each function
 * builds a new helper or passes its arguments on, and keeps no state.
 */
package com.bars

import android.app.Activity
import android.view.Window
import com.util.SystemBarsHelper

/** The activity's status and navigation bar helpers, and whether the content is laid out behind them. */
object SystemBars {
    /**
     * false selects the status bar, and navigationBar below passes true.
     */
    @JvmStatic
    fun statusBar(activity: Activity) = SystemBarsHelper(activity.window, false)

    @JvmStatic
    fun navigationBar(activity: Activity) = SystemBarsHelper(activity.window, true)

    /** true lays the content out behind the status bar. */
    @JvmStatic
    fun applyStatusBar(window: Window, behind: Boolean) = com.utils.setFullscreen(window, behind)

    /** true lays the content out behind the navigation bar. */
    @JvmStatic
    fun applyNavigationBar(window: Window, behind: Boolean) = com.utils.setLayoutHideNavigation(window, behind)
}
