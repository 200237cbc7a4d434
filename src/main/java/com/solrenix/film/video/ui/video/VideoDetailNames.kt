/*
 * Named addAll so that a detail answer reads like a list append; at most one video is added.
 */
package com.solrenix.film.video.ui.video

import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VideoDetail

/** The detail answer adds its video to the pager's list; a failed answer adds nothing. */
internal fun ArrayList<VideoDetail>.addAll(result: XuSimpleResult<VideoDetail>) {
    if (result.isSuccess) add(result.data)
}
