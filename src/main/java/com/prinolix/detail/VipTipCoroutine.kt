/*
 * Waits for the delay held in the shared LongRef, skipping the wait when it is zero or negative.
 * It then shows a fixed tip at the bottom left of the player's tip view. The value is read once,
 * so later changes to the ref do not affect this wait.
 */
package com.prinolix.detail

import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodTipView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

internal suspend fun vipTipCoroutine(loginTipDelay: Ref.LongRef, activity: VodPlayerActivity) {
    val delayMillis = loginTipDelay.element
    if (delayMillis > 0L) {
        delay(delayMillis)
    }
    XuVodTipView.showBottomLeft(
        activity.tipView,
        "\u9650\u65f6\u514d\u8d39\u6ce8\u518c\u4f1a\u5458,\u5c0a\u4eab\u89c2\u5f71\u7279\u6743\u5982\u4fdd\u5b58\u89c2\u5f71\u8bb0\u5f55\u7b49",
    )
}
