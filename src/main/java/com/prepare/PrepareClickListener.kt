/*
 * Click handler for a player's prepare overlay: it finds the nearest VideoView above the overlay
 * and starts it.
 */
package com.prepare

import android.view.View
import xyz.doikki.videoplayer.player.VideoView

/** A tap on the player's prepare view ([kind] 1): it hides and the player holding it starts. */
class PrepareClickListener(val prepareView: View, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        var parent = prepareView.parent
        // Walks up the parents until it reaches a VideoView or the top; if none is found, the tap
        // does nothing and the view stays visible.
        while (parent != null && parent !is VideoView) {
            parent = parent.parent
        }
        val player = parent as? VideoView ?: return
        prepareView.visibility = View.GONE
        player.start()
    }
}
