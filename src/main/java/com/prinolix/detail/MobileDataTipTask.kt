/*
 * Shows a bottom-left tip on the activity's tip view saying mobile data is in use, first waiting
 * eight seconds when hasSkipTip is true.
 */
package com.prinolix.detail

import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.widget.component.XuVodTipView
import kotlinx.coroutines.delay

/**
 * 当前正在使用移动网络播放
 */
class MobileDataTipTask(private val hasSkipTip: Boolean, private val activity: VodDetailActivity) {

    suspend operator fun invoke() {
        if (hasSkipTip) {
            delay(8000L)
        }
        XuVodTipView.showBottomLeft(activity.tipView, "当前正在使用移动网络播放")
    }
}
