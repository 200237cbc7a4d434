/*
 * Runnable for the thread article's views; kinds other than 14 do nothing.
 */
package com.task

import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import com.velvinia.binding.VodDetailBinding3

/**
 * Work the thread article screen posts on its views. Kind 14 fits the image pager (list) to the
 * measured height of the current image (headerHeight).
 */
class DelayedTask(
    private val views: VodDetailBinding3,
    private val activity: ThreadArticleActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 14) {
            val params = views.list.layoutParams
            // headerHeight is read when the task runs, not when it is posted. layoutParams is
            // assigned back so the new height takes effect.
            params.height = activity.headerHeight
            views.list.layoutParams = params
        }
    }
}
