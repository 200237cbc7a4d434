/*
 * Handles the result of a favor toggle. On success it reads the new favor state from the result
 * data and shows an add or remove toast unless the result carries an action. It then replaces the
 * list item at position with an adjusted copy and refreshes the holder's favor text. In every
 * case, a non-null action is handed to TipActionHandler. The activity path logs an analytics
 * event, while the fragment path calls the view model's tracker instead.
 */
package com.video

import com.analytics.Analytics
import com.net.ping.AppUtils
import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.tips.TipActionHandler
import com.pridalio.ToastUtil

/**
 * Applies the result of a favor toggle to [VideoDetailActivity] (kind 0) or [VideoSubFragment].
 */
class FavorResultHandler(
        val detail: VideoDetail,
        val target: Any,
        val position: Int,
        val holder: VideoViewHolder,
        val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 must be an XuSimpleNullResult and target must match kind, otherwise these
                // casts throw ClassCastException.
                val it = p1 as XuSimpleNullResult<*>
                val this0 = target as VideoDetailActivity
                if (it.isSuccess) {
                    // On success the data is read as a Boolean, where true means the video is now
                    // a favorite.
                    val vFavor = it.data!! as Boolean
                    if (vFavor) {
                        AppUtils.reportVideoFavor(detail.id)
                        // A result with an action skips the toast, because the action is shown
                        // through TipActionHandler below instead.
                        if (it.action == null) {
                            ToastUtil.showToast(this0, R.string.common_toast_add_favor)
                        }
                    } else if (it.action == null) {
                        ToastUtil.showToast(this0, R.string.common_toast_remove_favor)
                    }
                    Analytics.logEvent("eventVideoAddFavor")
                    val oldItem = this0.videoList[position]
                    val favorCount = oldItem.favorCount
                    // The count moves by one and never drops below zero: favorCount 5 with vFavor
                    // true becomes 6, 5 with false becomes 4, and 0 with false stays 0.
                    val offset = if (!vFavor && oldItem.favorCount > 0) -1 else if (vFavor) 1 else 0
                    val newItem = oldItem.copy(
                            favorCount = favorCount + offset,
                            isFavor = vFavor
                    )
                    // Writing the copy back keeps videoList in step with what the holder now
                    // displays.
                    this0.videoList[position] = newItem
                    val count = newItem.kFavorCount
                    with(holder.favorText) {
                        text = count
                        isSelected = vFavor
                    }
                }
                it.action?.let {
                    TipActionHandler.handle(this0, it)
                }
            }
            else -> {
                val it = p1 as XuSimpleNullResult<*>
                val this0 = target as VideoSubFragment
                if (it.isSuccess) {
                    val vFavor = it.data!! as Boolean
                    if (vFavor) {
                        AppUtils.reportVideoFavor(detail.id)
                        if (it.action == null) {
                            ToastUtil.showToast(this0, R.string.common_toast_add_favor)
                        }
                    } else if (it.action == null) {
                        ToastUtil.showToast(this0, R.string.common_toast_remove_favor)
                    }
                    val oldItem = this0.videoList[position]
                    val favorCount = oldItem.favorCount
                    val offset = if (!vFavor && oldItem.favorCount > 0) -1 else if (vFavor) 1 else 0
                    val newItem = oldItem.copy(
                            favorCount = favorCount + offset,
                            isFavor = vFavor
                    )
                    this0.videoList[position] = newItem
                    val count = newItem.kFavorCount
                    with(holder.favorText) {
                        text = count
                        isSelected = vFavor
                    }
                    // The tracker is called only on success, and it gets a fresh object each time.
                    this0.playViewModel.tracker.track(Any())
                }
                it.action?.let {
                    TipActionHandler.handle(this0, it)
                }
            }
        }
    }
}
