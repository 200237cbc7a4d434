package com.progress

import android.view.View
import com.brirelia.ErrorActionListener
import com.video.VideoViewHolder

/**
 * The progress listener of a video row's player (kind 4: the hot video feed): it tells which row
 * and adapter the player belongs to, and while the player's seek bar is in its compact mode (the
 * user drags it) the row's title and action lines step aside. flag marks a row of an ad.
 */
class AudioListenerHolder(
    @JvmField val holder: VideoViewHolder,
    @JvmField val kind: Int,
    @JvmField val adapter: Any?,
    @JvmField val flag: Boolean,
) : ErrorActionListener {

    fun onCompactModeChanged(compact: Boolean) {
        val visibility = if (compact) View.INVISIBLE else View.VISIBLE
        holder.infoLayout.visibility = visibility
        holder.actionLayout.visibility = visibility
    }
}
