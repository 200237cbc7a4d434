/*
 * onClick picks the id and the API call from item and kind, sends the call through Logger2.request
 * tied to the row's host activity, and onDeleted handles the answer. The row view is the only link
 * back to the list: its parent and adapter position decide what gets removed.
 */
package com.dortara

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.c.data.XuSimpleNullResult
import com.ib2.ServiceLocator
import com.ktx.hostActivity
import com.pridalio.ToastUtil
import com.quanerio.ThreadApi
import com.quanerio.VideoCommentApi
import com.quanerio.VodCommentApi
import com.request.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.VideoCommentReply
import com.solrenix.film.video.data.VodCommentReply
import com.ui.handleTipAction
import retrofit2.Call

/**
 * The confirm button of a delete dialog opened from a comment row: sends the delete of [item] (a
 * comment id or a reply) and, on success, takes [row] out of its list. [kind] says which list:
 * 10 a vod reply, 11 a thread comment, 12 and 13 thread replies, 14 a video comment, 15 and 16
 * video replies.
 */
class ConfirmActionHandler(private val row: View, private val item: Any, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // With no host activity found, nothing is sent.
        val owner = row.context.hostActivity() ?: return
        // Any other item type ends here without a request.
        val id = when (item) {
            is String -> item
            is VodCommentReply -> item.id
            is ThreadCommentReply -> item.id
            is VideoCommentReply -> item.id
            else -> return
        }
        // Kinds 15, 16 and any kind not listed fall to the video reply delete.
        val call: Call<XuSimpleNullResult<Boolean>> = when (kind) {
            10 -> ServiceLocator.getService(VodCommentApi::class.java).deleteReply(id)
            11 -> ServiceLocator.getService(ThreadApi::class.java).deleteComment(id)
            12, 13 -> ServiceLocator.getService(ThreadApi::class.java).deleteReply(id)
            14 -> ServiceLocator.getService(VideoCommentApi::class.java).deleteComment(id)
            else -> ServiceLocator.getService(VideoCommentApi::class.java).deleteReply(id)
        }
        Logger2.request(call, owner) { result -> onDeleted(result) }
    }

    /** A server action takes the place of the success or failure toast. */
    private fun onDeleted(result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            // Removal needs the row to be a direct child of a RecyclerView whose adapter is an
            // ItemListAdapter; otherwise only the toast shows.
            val list = row.parent as? RecyclerView
            val adapter = list?.adapter as? ItemListAdapter
            // Position is read when the answer arrives, so earlier removals are accounted for; a
            // row no longer bound gives NO_POSITION and fails the range check.
            val position = list?.getChildAdapterPosition(row) ?: RecyclerView.NO_POSITION
            if (adapter != null && position in 0 until adapter.items.size) {
                adapter.items.removeAt(position)
                // Notifying a single removal lets only that row animate out.
                adapter.notifyItemRemoved(position)
            }
        }
        val action = result.action
        // Example: a successful delete that carries an action still removes the row, then runs the
        // action instead of the success toast.
        when {
            action != null -> handleTipAction(row, action)
            result.isSuccess -> ToastUtil.showToast(row, R.string.common_comment_toast_review_delete_success)
            else -> ToastUtil.showToast(row, R.string.common_comment_toast_review_delete_fail)
        }
    }
}
