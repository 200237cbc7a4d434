/*
 * Logs each ad event under the tag AdTracker; a null activity prints as null and null data as an
 * empty string.
 */
package com.solvefen

import android.app.Activity
import android.util.Log

/**
 * Reports ad events of a screen (kind 6: a download ad tapped). The ad service that receives them
 * is not part of the app, so the event is logged.
 */
object AdTracker {
    @JvmStatic
    fun track(activity: Activity?, data: Any?, kind: Int) {
        Log.i("AdTracker", "event $kind on ${activity?.javaClass?.simpleName} ${data ?: ""}")
    }
}
