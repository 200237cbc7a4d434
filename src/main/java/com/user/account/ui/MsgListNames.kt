/*
 * Extension aliases that let the message pages drive a paged LoadMoreAdapter: its footer row type
 * and view factory, footer visibility, load-more listener and item list. addData and loadFail
 * handle a loaded or failed page, and they end the pull-to-refresh only when isCreate is set. Pass
 * them the same isCreate the load was started with.
 */
package com.user.account.ui

import com.c.data.XuSimplePage
import com.peldero.LoadMoreAdapter
import com.peldero.LoadStateItemType
import com.peldero.LoadStateViewFactory
import com.scwang.smart.refresh.layout.SmartRefreshLayout

// The names the message pages use for their paged LoadMoreAdapter; footerText is the page cursor.

/** The footer row type, whose view factory draws the footer and the empty state. */
val LoadMoreAdapter.stateHolder: LoadStateItemType
    get() = footerType

/**
 * Reading or writing this goes to the footer type's own viewFactory, so a new factory draws the
 * footer and empty state from then on.
 */
var LoadStateItemType.emptyProvider: LoadStateViewFactory
    get() = viewFactory
    set(value) {
        viewFactory = value
    }

fun LoadMoreAdapter.showFooter(show: Boolean) = setHasFooter(show)

fun LoadMoreAdapter.setOnLoadMore(listener: () -> Unit) = setOnLoadMoreListener(listener)

/**
 * This is an unchecked cast, not a copy, so changes to this list change the adapter's items
 * directly.
 */
@Suppress("UNCHECKED_CAST")
val LoadMoreAdapter.dataList: MutableList<Any?>
    get() = items as MutableList<Any?>

/**
 * A loaded page: the footer shows, the next cursor is kept and the rows are replaced (isCreate)
 * or appended. A failed result shows the footer's error row.
 */
fun LoadMoreAdapter.addData(isCreate: Boolean, page: XuSimplePage<*>, refreshLayout: SmartRefreshLayout) {
    // The refresh is finished before the success check, so the indicator stops whether or not the
    // page loaded.
    if (isCreate) refreshLayout.finishRefresh()
    if (!page.isSuccess) {
        showError()
        return
    }
    setHasFooter(true)
    val next = page.data.next
    footerText = next
    // The second argument is true only when the server sent a non-empty next cursor, and isCreate
    // chooses between replacing and appending. Example: a first page with next "p2" replaces the
    // rows and passes true; a later page with an empty next appends its rows and passes false.
    setItems(page.data.items, next.isNotEmpty(), isCreate)
}

/** A failed load: the refresh stops and the footer shows its error row (tap to reload). */
fun LoadMoreAdapter.loadFail(isCreate: Boolean, error: Throwable, refreshLayout: SmartRefreshLayout) {
    // finishRefresh(false) tells SmartRefreshLayout the refresh failed, unlike addData's call. The
    // footer is switched on first so its error row has a place to show.
    if (isCreate) refreshLayout.finishRefresh(false)
    setHasFooter(true)
    showError()
}
