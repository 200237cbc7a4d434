/*
 * Three coroutine bodies, each a suspend function of CoroutineScope that holds only what its work
 * needs: a DetailController, a VodDetailFragment, or a delay holder and a player activity. None of
 * them uses the scope it receives.
 */
package com.prinolix.detail

import com.beldania.DetailController
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodTipView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * Coroutine bodies that the detail and player screens' Java handlers start through Async.launch;
 * each takes the continuation slot of a compiled suspend lambda (always null when started).
 */

/** The signed-in user changed: the film's state (favour, reservation, last play) is loaded for the new user. */
class RefreshJob(private val viewModel: DetailController, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPlayerState(initialPlay = false)
    }
}

/** Shows the TV guide over the detail screen (see runGuideDialogTask). */
class GuideJob(private val fragment: VodDetailFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runGuideDialogTask(fragment)
    }
}

/** The local player's sign-up tip, after the delay the resume or skip tip needs. */
class PlayTipJob(
    private val delayRef: Ref.LongRef,
    private val activity: VodPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is read when the job runs, not when it is built, so a value set on delayRef
        // after construction still counts.
        val element = delayRef.element
        // Zero or a negative value skips the wait and shows the tip at once, while 1500 waits 1.5
        // seconds. If the coroutine is cancelled during the wait, the tip never shows.
        if (element > 0) {
            delay(element)
        }
        XuVodTipView.showBottomLeft(activity.tipView, "限时免费注册会员,尊享观影特权如保存观影记录等")
    }
}
