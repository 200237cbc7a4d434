/*
 * Deferred scroll of a detail list or a source-dialog list to a chosen index.
 */
package com.task

import com.prinolix.detail.VodDetailFragment
import com.prinolix.detail.VodSourceDialog
import com.velvinia.binding.SourceListBinding

/** Scrolls a list to the selected index once it is laid out: 3 the sources of the detail, 10 the source dialog. */
class IndexedRunnable(val index: Int, val caseId: Int, val target: Any) : Runnable {
    override fun run() {
        // A negative index returns before target is cast.
        if (index < 0) return
        // Any caseId other than 3 treats target as a VodSourceDialog; a different object throws
        // ClassCastException.
        when (caseId) {
            3 -> (target as VodDetailFragment).getBinding().pager.scrollToPosition(index)
            else -> ((target as VodSourceDialog).binding.value as SourceListBinding).list.scrollToPosition(index)
        }
    }
}
