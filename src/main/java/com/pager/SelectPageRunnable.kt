/*
 * Keeps a strong reference to the activity until run, which only calls playVideoAt with the stored
 * position, on whatever thread runs the Runnable.
 */
package com.pager

import com.solrenix.film.video.ui.video.VideoDetailActivity

/** Posted when the video detail pager settles on a page: plays the video at [position]. */
class SelectPageRunnable(private val position: Int, private val kind: Int, private val activity: VideoDetailActivity) : Runnable {
    override fun run() {
        activity.playVideoAt(position)
    }
}
