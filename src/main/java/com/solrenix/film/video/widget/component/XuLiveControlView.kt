/*
 * Subclass of the library's live control bar that takes over only the refresh tap. When a listener
 * is set, the listener gets ACTION_REFRESH in place of the library's own handling. Every other
 * tap, and a refresh tap with no listener set, goes to the base class.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import xyz.doikki.videocontroller.component.LiveControlView

/**
 * Live control bar (play/pause, refresh, fullscreen). Refresh goes to [onControlListener] as
 * [ACTION_REFRESH], so the screen reloads the stream instead of replaying the old URL; the other
 * buttons work as in the library's bar.
 */
class XuLiveControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LiveControlView(context, attrs, defStyleAttr) {

    /**
     * Set by the screen; while it is null, refresh behaves as in the base bar.
     */
    var onControlListener: ((Int) -> Unit)? = null

    /** The screen's listener on this bar (the cinema screen's CinemaControlHandler). */
    @JvmField
    var controlListener: com.control.LiveControlListener? = null

    override fun onClick(v: View) {
        val listener = onControlListener
        if (v.id == xyz.doikki.videocontroller.R.id.iv_refresh && listener != null) {
            listener(ACTION_REFRESH)
            return
        }
        super.onClick(v)
    }

    companion object {
        const val ACTION_REFRESH = 1
    }
}
