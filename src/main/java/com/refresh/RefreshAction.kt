/*
 * Forwards SmartRefreshLayout's pull-to-refresh callback to the held sub-page by calling its
 * onFirstShow with true, whichever layout fired it.
 */
package com.refresh

import com.fenvelin.LineCheckFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull-to-refresh of a channel sub-page (23): the page loads again from the start. */
class RefreshAction(private val page: LineCheckFragment, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page.onFirstShow(true)
    }
}
