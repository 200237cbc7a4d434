/*
 * Runnable whose target and value types depend on caseId; a mismatched pairing fails with
 * ClassCastException only when the task runs.
 */
package com.runnable

import com.prinolix.detail.VodDetailFragment
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import kotlin.jvm.internal.Ref

/** A task posted to a view, chosen by caseId: 17 scrolls the episode list, 19 loads danmaku. */
class CallbackRunnable(val target: Any, val value: Any, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            // element is read at run time, so a change made after posting still takes effect.
            17 -> (target as VodDetailFragment).getBinding().relatedList.scrollToPosition((value as Ref.IntRef).element)
            else -> (target as XuVodDanmakuView).loadDanmakuList(value as VodDanmakuList)
        }
    }
}
