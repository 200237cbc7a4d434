/*
 * Resumes the detail activity's video view after a one-second pause.
 */
package com.prinolix.detail

import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.delay

suspend fun VodDetailActivity.delayedVideoResume() {
    delay(1000)
    mVideoView.resume()
}
