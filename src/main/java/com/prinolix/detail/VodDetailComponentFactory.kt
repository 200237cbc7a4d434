/*
 * Produces one item for the detail activity, chosen by an integer type code. The item is a player
 * overlay view, a popup or dialog, a controller, a binder or the audio service, or an action run
 * on the spot that returns Unit. Being a `() -> Any`, each invoke builds a new object or repeats
 * the action, and callers must cast the result to the type they expect. Codes 23 and 24 are also
 * handed to ScreenTipDialog as its two callbacks.
 */
package com.prinolix.detail

import android.content.Context
import android.media.AudioManager

import androidx.lifecycle.viewModelScope

import com.melsatia.ResultCallback
import com.net.ping.AppUtils
import com.utils.isNetworkConnected
import com.jalderen.PipController
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.solrenix.film.video.widget.component.XuAdStartView
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.lanvotro.StateController
import com.fenridex.CommentDialog
import com.fenridex.ScreenTipDialog
import com.fenridex.ViewHolder3

import kotlinx.coroutines.launch

/**
 * type is fixed at construction and picks the branch on every invoke; any value outside 0..28 runs
 * the cast-sharing branch.
 */
class VodDetailComponentFactory(
    private val activity: VodDetailActivity,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> XuVodErrorView(activity)
            1 -> VodSettingPopup(activity)
            2 -> SpeedPopup(activity, ResultCallback(activity, 16))
            3 -> ViewHolder3(activity, VodDetailActivity.CommentHolder(activity))
            4 -> VodSourcePopup(activity, VodDetailCallbacks(activity, 6))
            5 -> EpisodeSelectPopup(
                activity,
                VodDetailLazyAction(activity, 0),
                VodDetailAction(activity, 23),
                VodDetailAction(activity, 24),
            )
            6 -> BitrateDialog(activity, VodDetailCallbacks(activity, 7))
            7 -> BitratePopup(activity, VodDetailAction(activity, 19))
            8 -> VodStandardController(activity)
            // The dialog gets factories for codes 23 and 24, so its two actions reset the screen
            // timer or pause playback.
            9 -> ScreenTipDialog(
                activity,
                VodDetailComponentFactory(activity, 23),
                VodDetailComponentFactory(activity, 24),
            )
            10 -> PipController(activity)
            11 -> DanmakuSettingsDialog(
                activity,
                VodDetailActivity.DanmakuCancelFunction(activity),
                VodDetailActivity.DanmakuPostFunction(activity),
            )
            12 -> StateController().createActivityBinder(activity)
            13 -> VodSettingDialog(activity)
            // Returns the system audio service, cast to AudioManager.
            14 -> activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            15 -> VodDownloadDialog(activity, VodDetailAction(activity, 16))
            16 -> XuVodLoadingView(activity)
            17 -> XuVodTitleView(activity)
            18 -> XuVodPrepareView(activity)
            19 -> CommentDialog(activity, VodDetailActivity.PostCommentFunction(activity))
            20 -> XuVodCompleteView(activity)
            21 -> {
                // Launches a forced refresh in the view model's scope only when the network is up
                // and detail is loaded; otherwise it does nothing but still returns Unit.
                if (isNetworkConnected(activity) && activity.viewModel.detail != null) {
                    val vm = activity.viewModel
                    vm.viewModelScope.launch { refreshForcedTask(vm) }
                }
                Unit
            }
            22 -> XuVodDanmakuView(activity)
            23 -> {
                AppUtils.logError("screen ing")
                activity.resetScreenTimer()
                Unit
            }
            24 -> {
                AppUtils.logError("screen pause")
                // Reads the lateinit mVideoView directly, so the view must be set before this code
                // is invoked; the same holds for codes 26 and the default branch.
                activity.mVideoView.pause()
                Unit
            }
            25 -> XuAdPauseView(activity)
            26 -> {
                val vm = activity.viewModel
                // Moves on to the next source unless an auto-next is already pending, and only
                // when at least two sources exist.
                if (!vm.autoNextPending) {
                    val items = vm.buildSourceItems()
                    val total = items.size
                    if (total >= 2) {
                        var index = -1
                        for (i in items.indices) {
                            if (items[i].selected) {
                                index = i
                                break
                            }
                        }
                        // When no source is marked selected, the first one is chosen.
                        if (index < 0) {
                            vm.changeSource(items.first())
                            return Unit
                        }
                        // Wraps around: with 3 sources and index 2 selected, (2 + 1) % 3 = 0 picks
                        // the first source again.
                        val next = items.getOrNull((index + 1) % total)
                        if (next != null) {
                            vm.changeSource(next)
                            return Unit
                        }
                    }
                }
                // Reached when an auto-next is pending or there are fewer than two sources; it
                // only refreshes the fullscreen UI from the player's current state.
                activity.setFullscreenUi(activity.mVideoView.isFullScreen)
                Unit
            }
            27 -> {
                activity.resumePlayback()
                Unit
            }
            28 -> XuAdStartView(activity)
            else -> {
                // A playing video is paused before sharing to cast; a video that is already paused
                // is left as it is.
                if (activity.mVideoView.isPlaying) {
                    activity.mVideoView.pause()
                }
                activity.shareToCast()
                Unit
            }
        }
    }
}
