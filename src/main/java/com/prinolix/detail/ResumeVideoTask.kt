/*
 * Waits one second in a coroutine, then resumes playback on the activity's mVideoView.
 */
package com.prinolix.detail

import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.delay

class ResumeVideoTask(private val activity: VodDetailActivity) {

    suspend operator fun invoke() {
        delay(1000)
        activity.mVideoView.resume()
    }

}
