/*
 * Builds, on demand, one service, view, popup or dialog for VodPlayerActivity, chosen by the
 * caseId fixed at construction. The result is returned as Any, so callers must cast it. Case 0
 * looks up the system audio service, and case 8 shows a message and returns Unit.
 */
package com.prinolix.detail

import android.content.Context
import android.media.AudioManager
import com.velvinia.callbacks.ObjectFactory
import com.melsatia.ResultCallback
import com.jalderen.PipController
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.lanvotro.StateController
import com.ui.UiExt

// Creates the player screen's services and views, selected by caseId.
class PlayerViewFactory(val activity: VodPlayerActivity, val caseId: Int) : Function0<Any> {
    override fun invoke(): Any {
        val activity = activity
        // Any caseId above 13 builds a LocalEpisodeDialog. Both it and case 10 pass
        // ObjectFactory(13), but with VodPlayerLambda cases 19 and 13 respectively.
        return when (caseId) {
            0 -> activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            1 -> XuVodLoadingView(activity)
            2 -> XuVodTitleView(activity)
            3 -> XuVodPrepareView(activity)
            4 -> XuVodCompleteView(activity)
            5 -> XuVodTipView(activity)
            6 -> StateController().createActivityBinder(activity)
            7 -> VodSettingPopup(activity)
            8 -> {
                // Showing the message is this branch's only effect; callers get Unit back.
                UiExt.showMessage(activity, "抱歉，下载资源播放异常\n请切换线路下载或者网络直接观看")
                val unit = Unit
                unit
            }
            9 -> SpeedPopup(activity, ResultCallback(activity, 20))
            10 -> EpisodePopup(activity, ObjectFactory(13), VodPlayerLambda(activity, 13))
            11 -> VodStandardController(activity)
            12 -> PipController(activity)
            13 -> VodSettingDialog(activity)
            else -> LocalEpisodeDialog(activity, ObjectFactory(13), VodPlayerLambda(activity, 19))
        }
    }
}
