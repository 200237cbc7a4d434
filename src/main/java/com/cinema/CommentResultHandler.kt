/*
 * Applies the outcome of one comment-page request to the cinema screen. A good page fills the
 * comment adapter and copies each comment's and reply's flags into the screen's stores. Any
 * failure goes through failed. One class serves both outcomes, with kind choosing how invoke reads
 * its argument, so kind 0 must come with a result and every other kind with a Throwable.
 */
package com.cinema

import com.c.data.XuSimpleResult
import com.network.ErrorUtils
import com.pridalio.showToast
import com.solrenix.film.video.data.VodCommentList
import com.solrenix.film.video.ui.live.CinemaActivity

/**
 * Answer (kind 0) and failure (kind 1) of a page of the cinema film's comments. [isFirstLoad]
 * says whether the page replaces the list or is appended to it.
 */
class CommentResultHandler(val isFirstLoad: Boolean, val activity: CinemaActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val adapter = activity.commentAdapter
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val result = value as XuSimpleResult<VodCommentList?>
            val page = result.data
            // A success flag without a page counts as a failure and shows the server's message.
            if (!result.isSuccess || page == null) {
                failed(result.message)
                return
            }
            activity.statusLayout.showContent()
            // The next page starts after the cursor this page hands back; an empty one ends the list.
            adapter.cursor = page.next
            adapter.setItems(page.items, page.next.isNotEmpty(), isFirstLoad)
            // The like and delete flags go to the screen's comment stores, keyed by comment and
            // reply id, where the rows read them; a false flag is never written.
            for (item in page.items) {
                if (item.hasLike) activity.playerViewModel.setValue(true, item.id)
                if (item.canDeleteX) activity.logViewModel.setValue(true, item.id)
                for (reply in item.replies) {
                    if (reply.hasLike) activity.popupViewModel.setValue(true, reply.id)
                    if (reply.canDeleteX) activity.viewerViewModel.setValue(true, reply.id)
                }
            }
            return
        }
        // Every kind but 0 reaches here, and the cast assumes a Throwable.
        failed(ErrorUtils.messageOf(value as Throwable))
    }

    /**
     * An empty or null message skips the toast, but the error view still changes.
     */
    private fun failed(message: String?) {
        if (!message.isNullOrEmpty()) {
            showToast(activity, message)
        }
        // A failed first page shows the error state (its retry loads again); a later page only
        // turns the footer to its error.
        if (isFirstLoad) {
            activity.statusLayout.showError()
        } else {
            activity.commentAdapter.showError()
        }
    }
}
