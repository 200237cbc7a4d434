/*
 * Maps any event to the reply dialog's reply id and nickname.
 */
package com.solrenix.film.video.ui.thread

import com.fenridex.ViewHolder3
import com.solrenix.film.video.data.ThreadReplyEvent

/** The reply input dialog of the thread screens (content and reply id go to its callback). */
typealias ReplyInputDialog = ViewHolder3

/**
 * Opens the dialog for a reply to [event]'s reply and user, or for a reply to the comment itself
 * when [event] is null.
 */
fun ViewHolder3.show(event: Any?) {
    // Anything other than a ThreadReplyEvent, null included, passes an empty id and nickname.
    val reply = event as? ThreadReplyEvent
    showReplyTo(reply?.replyId ?: "", reply?.nickname ?: "")
}
