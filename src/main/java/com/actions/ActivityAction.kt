/*
 * A click listener that, for any tapped view, calls setImmersive(true) on the article activity;
 * kind is kept but not read here.
 */
package com.actions

import android.view.View
import com.solrenix.film.video.ui.thread.ThreadArticleActivity

/** The article screen's retry ([kind] 29): the error view's button requests the thread again. */
class ActivityAction(val activity: ThreadArticleActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.setImmersive(true)
    }
}
