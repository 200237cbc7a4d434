package com.cinema

import android.content.pm.ActivityInfo
import com.c.data.CinemaLoadLog
import com.device.isTablet
import com.ib2.ServiceLocator
import com.ixleza.RequestCallback
import com.nornedex.FileUtil
import com.norderel.SharedScope
import com.quanerio.CinemaApi
import com.request.enqueueWith
import com.solrenix.film.video.ui.live.CinemaActivity
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * The cinema player's state changes: the first frame or an error of a play URL sends its load
 * record (how long the line took, and whether it played), and leaving fullscreen turns a phone
 * back to portrait.
 */
class CinemaPlayStateListener(val activity: CinemaActivity) : BaseVideoView.OnStateChangeListener {

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> activity.isFullscreen = true
            VideoView.PLAYER_NORMAL -> {
                activity.isFullscreen = false
                // Phones turned to landscape for fullscreen; tablets kept their orientation.
                if (!isTablet(activity)) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> {
                activity.cinemaViewModel.playStartTime = System.currentTimeMillis()
                report(true)
            }
            VideoView.STATE_ERROR -> report(false)
        }
    }

    private fun report(isPlaySuccess: Boolean) {
        val viewModel = activity.cinemaViewModel
        val log = viewModel.reportLoadLog(viewModel.playUrlFlow.value ?: "", isPlaySuccess) ?: return
        // Every property of the record goes out under its own name.
        val params = FileUtil.propertiesOf(CinemaLoadLog::class).associate { it.name to (it.get(log) ?: "") }
        ServiceLocator.getService(CinemaApi::class.java).loadLog(params).enqueueWith(SharedScope, RequestCallback(23))
    }
}
