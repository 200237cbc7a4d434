/*
 * Waits maxLoading milliseconds after a load starts. If the detail activity then still reports its
 * first resume and its video view is set, it shows a toast. It then offers the other playback
 * lines when more than one exists, or otherwise updates the fullscreen UI. The timeout written to
 * the log comes from AppConfig and is separate from the maxLoading argument that is actually
 * waited on.
 */
package com.prinolix.detail

import com.net.ping.AppUtils
import com.lanlarix.AppConfig
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.pridalio.showToast

import kotlinx.coroutines.delay

internal suspend fun loadingTimeoutCoroutine(maxLoading: Long, activity: VodDetailActivity) {
    AppUtils.logError("ing - count loading | ${AppConfig.getPlayLoadTimeout()}")
    delay(maxLoading)
    // mVideoView is lateinit and may not be set yet
    if (runCatching { activity.mVideoView }.isSuccess && activity.isFirstResume) {
        showToast(
            activity,
            "\u54ce\u54df\uff0c\u592a\u7e41\u5fd9\u4e86\n\u5207\u6362\u4e00\u4e0b\u7ebf\u8def\u5427\uff01",
        )
        // The URL item list is rebuilt on each call; with one item or none there is nothing to
        // switch to, so only the fullscreen UI is updated.
        if (activity.viewModel.buildPlayUrlItems().size > 1) {
            if (activity.viewModel.hasLoaded) {
                // Only a loaded activity in portrait shows the popup anchored on the window decor
                // view; every other case hands the items to keyLazy5.
                if (activity.isPortrait) {
                    val popup = activity.keyLazy6.value
                    val decor = activity.window.decorView
                    popup.showItems(decor, activity.viewModel.buildPlayUrlItems())
                } else {
                    activity.keyLazy5.value.setItems(activity.viewModel.buildPlayUrlItems())
                }
            } else {
                activity.keyLazy5.value.setItems(activity.viewModel.buildPlayUrlItems())
            }
        } else {
            activity.setFullscreenUi(activity.viewModel.hasLoaded && activity.isPortrait)
        }
    }
}
