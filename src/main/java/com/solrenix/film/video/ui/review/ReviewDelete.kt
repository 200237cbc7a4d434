/*
 * Wraps the video comment delete in a confirm dialog and hands the server's answer back through a
 * callback.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.c.data.XuSimpleNullResult
import com.ib2.ServiceLocator
import com.ktx.hostActivity
import com.quanerio.VideoCommentApi
import com.request.Logger2
import com.solrenix.film.video.R

/**
 * Asks before deleting the video comment [id]; on confirm the delete is sent from the screen of
 * [context] and [onResult] gets the server's answer. Cancel sends nothing.
 */
internal fun deleteComment(context: Context, id: String, onResult: (XuSimpleNullResult<Boolean>) -> Unit) {
    // The dialog is built on context, so context must be able to show an AppCompat dialog.
    AlertDialog.Builder(context)
        .setMessage(R.string.common_dialog_delete_review)
        .setPositiveButton(R.string.common_comment_negative_confirm) { _, _ ->
            val owner = context.hostActivity() ?: return@setPositiveButton
            // Reached only when hostActivity finds an owner; otherwise confirm just closes the
            // dialog, no request is sent and onResult never runs. The comment service is looked up
            // anew at each confirm.
            Logger2.request(ServiceLocator.getService(VideoCommentApi::class.java).deleteComment(id), owner, onResult)
        }
        .setNegativeButton(R.string.common_comment_positive_cancel, null)
        .show()
}
