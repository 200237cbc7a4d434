/*
 * Forwards a refresh to the subscribe tip view's suspending subscribeTip call, so it must run
 * inside a coroutine.
 */
package com.solrenix.film.video.ui.home

import com.video.ui.subscribeTip

/** Asks the server for the subscribe messages and shows the tip when there are some. */
internal suspend fun onWorkflowRefresh(view: VodSubscribeTipView) {
    view.subscribeTip()
}
