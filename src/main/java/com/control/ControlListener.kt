/*
 * Only the refresh action code does anything: it builds a CinemaReceiver of kind 12 on the
 * activity and invokes it with null, and every other action is ignored.
 */
package com.control

import com.cinema.CinemaReceiver
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.widget.component.XuLiveControlView

/** The cinema player's control bar actions ([kind] 8): refresh reloads the room like the retry button. */
class ControlListener(val activity: CinemaActivity, val kind: Int) : (Int) -> Unit {

    override fun invoke(action: Int) {
        if (action == XuLiveControlView.ACTION_REFRESH) {
            CinemaReceiver(activity, 12).invoke(null)
        }
    }
}
