/*
 * Held as a ViewModel, so every view that shares its owner sees the same events stream.
 */
package com.obvara

import androidx.lifecycle.ViewModel
import com.event.EventLiveData

/** The reply target picked in a comment list, which the screen's comment input shows. */
class CommentEventViewModel : ViewModel() {
    @JvmField
    val events = EventLiveData<Any?>()
}
