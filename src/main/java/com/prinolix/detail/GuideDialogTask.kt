/*
 * Waits one second, marks the guide dialog as shown, then pins it to the top of the screen with a
 * vertical offset chosen by whether the fragment has loaded.
 */
package com.prinolix.detail

import android.view.Gravity
import com.fenridex.GuideDialog
import com.net.ping.AppUtils
import com.tips.TipActionHandler
import kotlinx.coroutines.delay

internal suspend fun runGuideDialogTask(fragment: VodDetailFragment) {
    delay(1000L)
    val dialog = fragment.guideDialog
    val hasLoaded = fragment.hasLoaded
    AppUtils.logError("guide $hasLoaded ${GuideDialog.status()}")
    GuideDialog.shown = true
    // A loaded fragment gets an offset of 337 and any other gets 268, each converted by
    // TipActionHandler.toPx and then truncated to an int.
    if (hasLoaded) {
        val offset = TipActionHandler.toPx(dialog.context.resources, 337).toInt()
        dialog.window?.attributes?.apply {
            gravity = Gravity.TOP
            x = 0
            y = offset
        }
        dialog.show()
        return
    }
    val offset = TipActionHandler.toPx(dialog.context.resources, 268).toInt()
    dialog.window?.attributes?.apply {
        gravity = Gravity.TOP
        x = 0
        y = offset
    }
    dialog.show()
}
