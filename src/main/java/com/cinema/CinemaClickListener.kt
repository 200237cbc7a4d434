/*
 * One listener class for three buttons; kind picks the action, and any kind other than 0 or 1 goes
 * back.
 */
package com.cinema

import android.view.View
import com.solrenix.film.video.ui.live.CinemaActivity

/**
 * The cinema screen's click listeners by [kind]: 0 the page's retry (the detail loads again),
 * 1 the comments' retry (the first page loads again), 2 the toolbar's back button.
 */
class CinemaClickListener(val activity: CinemaActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The loading state shows before the view model reloads, so the page leaves its
                // error state at once.
                activity.pageStatusLayout.showLoading()
                activity.cinemaViewModel.load()
            }
            1 -> {
                activity.statusLayout.showContent()
                activity.loadComments(true)
            }
            else -> activity.onBackPressed()
        }
    }
}
