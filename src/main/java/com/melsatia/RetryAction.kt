/*
 * A click listener in which kind fixes both the class that target must have and the reload it
 * starts; other kinds ignore the click.
 */
package com.melsatia

import android.view.View
import com.video.VideoGroupDialog
import com.video.VideoSubFragment

/**
 * The retry button of a video list's error view: kind 1 reloads the group dialog's videos, kind 4
 * the video tab's first page; each shows the loading state first.
 */
class RetryAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // If target has the wrong class for its kind, the cast throws ClassCastException on
            // click, before the loading view is shown.
            1 -> (target as VideoGroupDialog).apply {
                loadingView.showLoading()
                loadGroupVideos(true)
            }
            4 -> (target as VideoSubFragment).apply {
                loadingView.showLoading()
                onFirstShow(true)
            }
        }
    }
}
