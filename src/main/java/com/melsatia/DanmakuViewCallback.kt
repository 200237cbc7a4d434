/*
 * Acts only on prepared; the other DrawHandler callbacks are left empty.
 */
package com.melsatia

import com.solrenix.film.video.widget.component.XuVodDanmakuView
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer

/** Starts the danmaku of the player once prepared, at the position the player asked for. */
class DanmakuViewCallback(val view: XuVodDanmakuView) : DrawHandler.Callback {
    override fun prepared() {
        // start is posted to the view's UI-thread queue instead of being called at once, and
        // pendingSeekPosition is read when the post runs, not when prepared fires.
        view.post { view.start(view.pendingSeekPosition) }
    }

    override fun updateTimer(timer: DanmakuTimer) {
    }

    override fun danmakuShown(danmaku: BaseDanmaku) {
    }

    override fun drawingFinished() {
    }
}
