/*
 * Holds a row's holder, kind, adapter and flag for the player listener. It hides the row's info
 * and action layouts while the seek bar is compact, then restores them afterwards.
 */
package com.progress

import android.view.View
import com.brirelia.ErrorActionListener
import com.video.VideoViewHolder

/**
 * The progress listener of a video row's player (kind 4: the hot video feed): it tells which row
 * and adapter the player belongs to, and while the player's seek bar is in its compact mode (the
 * user drags it) the row's title and action lines step aside. flag is the caller's mark for the
 * row.
 */
class AudioListenerHolder(
    @JvmField val holder: VideoViewHolder,
    @JvmField val kind: Int,
    @JvmField val adapter: Any?,
    @JvmField val flag: Boolean,
) : ErrorActionListener {

    /**
     * Visibilities saved when compact mode starts, in infoLayout then actionLayout order; null
     * when not compact.
     */
    private var shown: IntArray? = null

    fun onCompactModeChanged(compact: Boolean) {
        val views = arrayOf<View>(holder.infoLayout, holder.actionLayout)
        if (compact) {
            // Saved only on the first compact call, so a repeat call cannot record the
            // already-INVISIBLE state over the originals.
            if (shown == null) shown = IntArray(views.size) { views[it].visibility }
            views.forEach { it.visibility = View.INVISIBLE }
        } else {
            // The lines come back as they were before the drag (an ad row keeps its info hidden).
            shown?.forEachIndexed { index, visibility -> views[index].visibility = visibility }
            // Cleared so the next compact phase saves fresh values; a non-compact call with
            // nothing saved leaves the views alone.
            shown = null
        }
    }
}
