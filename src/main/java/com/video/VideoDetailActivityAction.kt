/*
 * Runs one activity action chosen by kind. Kinds 0, 2 and 4 build and return a comment dialog, an
 * episode-group dialog or a state layout binder. Kinds 1 and 3 clear the like or switching flag
 * and return Unit. Any other kind likes the current pager video.
 */
package com.video

import com.video.comment.CommentDialog
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.lanvotro.StateController

class VideoDetailActivityAction(
        val activity: VideoDetailActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                CommentDialog(activity, activity::onPostComment)
            }
            1 -> {
                activity.run {
                    likeInProgress = false
                }
            }
            2 -> {
                VideoGroupDialog(activity, activity::onSelectVideoEpisode)
            }
            3 -> {
                activity.run {
                    isSwitching = false
                }
            }
            4 -> {
                StateController().createLayoutBinder(activity.binding.lytState)
            }
            // likes the current video through its attached holder
            else -> {
                activity.run {
                    val currentItem = binding.pager.currentItem
                    val video = videoList.getOrNull(currentItem)
                    // A video is liked only if it exists at the current page, is not already liked
                    // and is not an ad.
                    if (video != null && !video.isLike && !video.isAd) {
                        for (i in 0 until mViewPagerImpl.childCount) {
                            val child = mViewPagerImpl.getChildAt(i) ?: continue
                            // Every pager child must carry a VideoViewHolder tag, or this cast
                            // throws; the video is liked through each holder whose position
                            // matches the current page.
                            val holder = child.tag as VideoViewHolder
                            if (holder.position == currentItem) {
                                likeVideo(holder, video)
                            }
                        }
                    }
                }
            }
        }
    }
}
