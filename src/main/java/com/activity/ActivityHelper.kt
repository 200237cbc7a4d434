/*
 * All three entry points do the same one thing: take FLAG_KEEP_SCREEN_ON off the activity's
 * window, if it has one.
 */
package com.activity

import android.app.Activity
import android.view.WindowManager

/** What a player page leaves on its window once its player is released. */
object ActivityHelper {

    /** The page no longer plays: the screen may turn off again. */
    @JvmStatic
    fun releaseActivity(activity: Activity) {
        // Clearing a flag that is not set changes nothing, so calling this both on release and on
        // destroy is harmless.
        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun onActivityDestroyed(activity: Activity) = releaseActivity(activity)

    @JvmStatic
    fun release(activity: Activity) = releaseActivity(activity)
}
