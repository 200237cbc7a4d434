/*
 * Runnable that hands a pager position to ThreadVideoActivity.playAt when it runs, after the pager
 * has settled.
 */
package com.tasks

import com.solrenix.film.video.ui.thread.ThreadVideoActivity

/** Posted when the thread video pager settles on a page: plays the video at [position]. */
class PageSelectTask(private val position: Int, private val kind: Int, private val activity: ThreadVideoActivity) : Runnable {
    override fun run() {
        activity.playAt(position)
    }
}
