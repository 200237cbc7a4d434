/*
 * Forwards SmartRefreshLayout's pull-to-refresh callback to the held sub-page's onFirstShow with
 * true, and the same call serves both kinds of page.
 */
package com.refresh

import com.fenvelin.LineCheckFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh of a home sub-page (24 the home page, 26 the topic page): the page loads again
 * from the start.
 */
class RefreshHandler(private val page: LineCheckFragment, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page.onFirstShow(true)
    }
}
