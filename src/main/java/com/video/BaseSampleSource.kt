package com.video

/**
 * The hot video pager's host, handed to the pager's adapter as its item click listener: kind 0 is
 * a VideoDetailActivity, any other kind a VideoSubFragment. The row buttons and the player's seek
 * bar reach the host's view model and lists through it; as a VideoActionListener the row buttons'
 * clicks (VideoItemClickListener) reach the host too.
 */
class BaseSampleSource(@JvmField val target: Any, @JvmField val kind: Int) : VideoActionListener(target, kind) {
    /** The player's seek bar reads the kind under this name. */
    val mode: Int
        get() = kind
}
