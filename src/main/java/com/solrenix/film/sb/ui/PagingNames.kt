/*
 * Alias names over LoadMoreAdapter for the sb paged lists. cursor and nextKey both store the next
 * page's cursor in footerText. loadMoreHelper and loadMoreModule both name footerType, and footer
 * and loadMoreView both name its viewFactory. refreshComplete and loadMoreComplete go through
 * showPage: a failed result shows the footer's error row. A page turns the footer on, stores
 * page.next, and sets its items, replacing them on refresh and appending otherwise.
 */
package com.solrenix.film.sb.ui

import com.c.data.XuSimpleResult
import com.peldero.LoadMoreAdapter
import com.peldero.LoadStateItemType
import com.peldero.LoadStateViewFactory
import com.solrenix.film.sb.data.TradeList

// The names the sb screens use for a paged list's LoadMoreAdapter.

/** The paging cursor sent with the next page request; empty asks for the first page. */
var LoadMoreAdapter.cursor: String
    get() = footerText
    set(value) {
        footerText = value
    }

/**
 * Same storage as cursor, so setting either one changes the other.
 */
var LoadMoreAdapter.nextKey: String
    get() = footerText
    set(value) {
        footerText = value
    }

/** The footer row type, whose view factory draws the footer. */
val LoadMoreAdapter.loadMoreHelper: LoadStateItemType
    get() = footerType

val LoadMoreAdapter.loadMoreModule: LoadStateItemType
    get() = footerType

var LoadStateItemType.footer: LoadStateViewFactory
    get() = viewFactory
    set(value) {
        viewFactory = value
    }

var LoadStateItemType.loadMoreView: LoadStateViewFactory
    get() = viewFactory
    set(value) {
        viewFactory = value
    }

/** Whether reaching the footer loads the next page before a first page has come in. */
fun LoadMoreAdapter.setAutoLoadMore(enabled: Boolean) {
    // Only sets the trigger's loadEnabled flag; nothing loads here.
    trigger.loadEnabled = enabled
}

/** Shows the footer's error row, keeping the items. */
fun LoadMoreAdapter.loadMoreFailure() = showError()

/** Replaces the rows with the first page of result. */
fun LoadMoreAdapter.refreshComplete(result: XuSimpleResult<TradeList>) = showPage(result, true)

fun LoadMoreAdapter.refreshComplete(page: TradeList) = showPage(page, true)

/** Appends the next page of result. */
fun LoadMoreAdapter.loadMoreComplete(result: XuSimpleResult<TradeList>) = showPage(result, false)

fun LoadMoreAdapter.loadMoreComplete(page: TradeList) = showPage(page, false)

private fun LoadMoreAdapter.showPage(result: XuSimpleResult<TradeList>, firstPage: Boolean) {
    if (result.isSuccess) {
        showPage(result.data, firstPage)
    } else {
        showError()
    }
}

private fun LoadMoreAdapter.showPage(page: TradeList, firstPage: Boolean) {
    // The footer is added when the first page arrives and stays afterwards.
    if (!hasFooter) {
        setHasFooter(true)
    }
    // The cursor is updated before the items, so it already holds this page's next value when
    // setItems runs.
    footerText = page.next
    // An empty next cursor marks the last page.
    setItems(page.items, page.next.isNotEmpty(), firstPage)
}
