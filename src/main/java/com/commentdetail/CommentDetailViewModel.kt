/*
 * Two route ids sit beside an EventLiveData. Both ids are empty strings until the screen sets
 * them. The EventLiveData carries a reply target of any type, null included.
 */
package com.commentdetail

import androidx.lifecycle.ViewModel
import com.event.EventLiveData

/**
 * The article comment detail screen's state: the comment and the reply it opened on (from the
 * route), and the reply target a row picks, which opens the reply dialog.
 */
class CommentDetailViewModel : ViewModel() {
    var commentId = ""
    var replyId = ""
    val replyData = EventLiveData<Any?>()
}
