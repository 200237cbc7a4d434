/*
 * Suspends for the delay held in loginTipDelay, then shows a fixed sign-up tip at the bottom left
 * of the activity's tip view.
 */
package com.prinolix.detail

import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.widget.component.XuVodTipView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the member sign-up tip once the given delay has passed.
class LoginTipCoroutine(private val loginTipDelay: Ref.LongRef, private val activity: VodDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val element: Long = loginTipDelay.element
        // A zero or negative delay skips the wait and shows the tip at once.
        if (element > 0) {
            delay(element)
        }
        XuVodTipView.showBottomLeft(activity.tipView, "限时免费注册会员,尊享观影特权如保存观影记录等")
    }
}
