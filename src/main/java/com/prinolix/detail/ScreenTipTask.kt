/*
 * After the given delay, shows the screen tip dialog only while the video is playing and the
 * dialog is not already showing, and restarts its countdown with 30 on the main thread.
 */
package com.prinolix.detail

import com.fenridex.CountdownCoroutine
import com.fenridex.ScreenTipDialog
import com.net.ping.AppUtils
import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun runScreenTipTask(autoPauseDelay: Long, activity: VodDetailActivity) {
    delay(autoPauseDelay)
    AppUtils.logError("screen tip")
    if (activity.screenTipDialogLazy.value.isShowing) return
    if (!activity.mVideoView.isPlaying) return
    val dialog: ScreenTipDialog = activity.screenTipDialogLazy.value
    // Cancelling any earlier job first stops two countdowns from running against the same dialog.
    dialog.job?.cancel(null)
    dialog.job = CoroutineScope(Dispatchers.Main).launch { dialog.CountdownCoroutine(30) }
    activity.screenTipDialogLazy.value.show()
}
