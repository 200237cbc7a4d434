/*
 * A (View) -> Unit that, on each call, builds a new CinemaReceiver from the activity and kind and
 * passes it the view.
 */
package com.actions

import android.view.View
import com.cinema.CinemaReceiver
import com.solrenix.film.video.ui.live.CinemaActivity

/** Taps on the cinema screen's bottom bar ([kind] 10): the comment input opens the comment dialog, like the comment button. */
class ActivityListener(val activity: CinemaActivity, val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        CinemaReceiver(activity, kind).invoke(view)
    }
}
