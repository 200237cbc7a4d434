/*
 * Gesture controller with no layout that confines playback to a clip. Checks run only while a clip
 * length is set and the start lies inside the media. Each progress update before the start posts
 * one seek to it after 500 ms, and any update at or past the end pauses. The seekPending flag
 * blocks extra seeks until the posted one runs.
 */
package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import xyz.doikki.videoplayer.controller.GestureVideoController

class VideoThreadController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr) {

    private var seekTarget = 0
    private var seekPending = false
    private var seekWindow = 0
    private var pauseProgress = 0

    /** The clip to play, in ms: its start (seeked to), its length, and its end (where it pauses). */
    var startTime: Int
        get() = seekTarget
        set(value) {
            seekTarget = value
        }
    var duration: Int
        get() = seekWindow
        set(value) {
            seekWindow = value
        }
    var endTime: Int
        get() = pauseProgress
        set(value) {
            pauseProgress = value
        }

    override fun showNetWarning(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        if (seekWindow > 0 && seekTarget < duration) {
            if (position < seekTarget && !seekPending) {
                seekPending = true
                postDelayed({ seekAndReset(this) }, 500)
            }
            // E.g. with start 10000 and end 20000, position 3000 posts a seek to 10000, and
            // position 20000 pauses.
            if (position >= pauseProgress) {
                mControlWrapper?.pause()
            }
        }
    }

    private companion object {

        fun seekAndReset(controller: VideoThreadController) {
            // Clears the flag after seeking, so a later update that still falls before the start
            // can post again.
            controller.mControlWrapper?.seekTo(controller.seekTarget.toLong())
            controller.seekPending = false
        }
    }
}
