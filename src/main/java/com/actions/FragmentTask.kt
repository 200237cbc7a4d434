/*
 * A Runnable that scrolls the detail fragment's scrollView to 0,0 whenever it runs; caseId is
 * stored but not read.
 */
package com.actions

import com.prinolix.detail.VodDetailFragment

/** Runs after the detail has been bound and laid out: brings the page back to its top. */
class FragmentTask(val fragment: VodDetailFragment, val caseId: Int) : Runnable {
    override fun run() {
        fragment.getBinding().scrollView.scrollTo(0, 0)
    }
}
