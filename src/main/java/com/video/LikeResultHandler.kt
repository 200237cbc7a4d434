/*
 * Handles the result of a like toggle. On success it takes the new like state from the result data
 * and stores a copy of the item at position, with the like count moved by one and the flag set. It
 * then updates the holder's like text and selected state. A non-null action goes to
 * TipActionHandler whether or not the call succeeded. Unlike the favor path, this path sends no
 * toast and no analytics.
 */
package com.video

import com.net.ping.AppUtils
import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.tips.TipActionHandler

/**
 * Applies the result of a like toggle to [VideoDetailActivity] (kind 0) or [VideoSubFragment].
 */
class LikeResultHandler(
        val target: Any,
        val position: Int,
        val holder: VideoViewHolder,
        val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as XuSimpleNullResult<*>
                val this0 = target as VideoDetailActivity
                if (it.isSuccess) {
                    val likeVideo = it.data!! as Boolean
                    val oldItem = this0.videoList[position]
                    val likeCount = oldItem.likeCount
                    // The count is adjusted by one and floored at zero: likeCount 3 with likeVideo
                    // true gives 4, 3 with false gives 2, and 0 with false stays 0.
                    val offset = if (!likeVideo && oldItem.likeCount > 0) -1 else if (likeVideo) 1 else 0
                    val newItem = oldItem.copy(
                            likeCount = likeCount + offset,
                            isLike = likeVideo
                    )
                    this0.videoList[position] = newItem
                    // When the new count is below one, the holder shows the common_like_first
                    // string instead of a number, so zero likes reads as that prompt rather than
                    // 0.
                    val text = if (newItem.likeCount < 1) AppUtils.getStringRes(R.string.common_like_first) else newItem.kLikeCount
                    with(holder.likeText) {
                        setText(text)
                        isSelected = likeVideo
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
                    val likeVideo = it.data!! as Boolean
                    val oldItem = this0.videoList[position]
                    val likeCount = oldItem.likeCount
                    val offset = if (!likeVideo && oldItem.likeCount > 0) -1 else if (likeVideo) 1 else 0
                    val newItem = oldItem.copy(
                            likeCount = likeCount + offset,
                            isLike = likeVideo
                    )
                    this0.videoList[position] = newItem
                    val text = if (newItem.likeCount < 1) AppUtils.getStringRes(R.string.common_like_first) else newItem.kLikeCount
                    with(holder.likeText) {
                        setText(text)
                        isSelected = likeVideo
                    }
                }
                it.action?.let {
                    TipActionHandler.handle(this0, it)
                }
            }
        }
    }
}
