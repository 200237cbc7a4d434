/*
 * Callback for the mark-read request that acts only when it is built with kind 1. It resets the
 * unread state through the view model and passes any server tip to the hosting activity.
 */
package com.user.account.ui

import com.c.data.XuSimpleNullResult
import com.extension.handleTipAction

/**
 * The answer to marking a system message read: kind 1 takes the answer (on success the message
 * screen counts its unread messages again; a tip the server sends is carried out), kind 2 a failed
 * request, which leaves the message shown as read.
 */
class MarkReadCallback(private val fragment: MsgSystemFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Kind 2, and every kind other than 1, returns without touching the screen.
        if (kind != 1) return
        val answer = result as XuSimpleNullResult<*>
        if (answer.isSuccess) fragment.viewModel.resetMsgStatus()
        // This runs whether or not the answer succeeded; a detached fragment has no activity, and
        // the tip is then dropped.
        answer.action?.let { action -> fragment.activity?.handleTipAction(action) }
    }
}
