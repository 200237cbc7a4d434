/*
 * Renames members of two paging adapters and their footer states for the thread screens.
 * loadMoreModule and loadMoreView each exist for both kinds, and the receiver type decides which
 * one is called.
 */
package com.solrenix.film.video.ui.thread

import com.adapter.MultiTypeAdapter
import com.peldero.LoadMoreAdapter
import com.peldero.LoadStateItemType
import com.peldero.LoadStateViewFactory
import com.paging.PagedAdapter

// The names the thread screens use for a paged comment list; footerText is the page cursor.

var LoadMoreAdapter.cursor: String
    get() = footerText
    set(value) {
        // The cursor lives in footerText, so anything else that writes footerText moves the cursor
        // too.
        footerText = value
    }

/** The footer row type, whose view factory draws the footer. */
val LoadMoreAdapter.loadMoreModule: LoadStateItemType
    get() = footerType

/**
 * The same factory as pageConfig below; both write viewFactory.
 */
var LoadStateItemType.loadMoreView: LoadStateViewFactory
    get() = viewFactory
    set(value) {
        viewFactory = value
    }

var LoadStateItemType.pageConfig: LoadStateViewFactory
    get() = viewFactory
    set(value) {
        viewFactory = value
    }

/** The article's comment list: its footer state, whose view factory draws the footer. */
val MultiTypeAdapter.loadMoreModule: PagedAdapter.PageLoadState
    get() = loadState

/**
 * On the multi-type adapter's footer state this name writes emptyView, not a view factory, and it
 * may be null.
 */
var PagedAdapter.PageLoadState.loadMoreView: LoadStateViewFactory?
    get() = emptyView
    set(value) {
        emptyView = value
    }

/**
 * Accepts a block with any result type and forwards it unchanged.
 */
fun MultiTypeAdapter.setOnLoadMore(listener: Function0<*>) = setOnLoadMoreListener(listener)

// The screen's paging settings: its page handler (CommentDetailCallback2) keeps the footer and
// syncs each page's states itself, so these take nothing.
fun LoadMoreAdapter.setShowNoMore(show: Boolean) {
}

fun LoadMoreAdapter.setOnItemsAdded(listener: (List<Any?>) -> Unit) {
}

/** The comment detail's link to its post, hidden when the screen was opened from that post. */
val com.velvinia.binding.ThreadDetailBinding.ivProfile: android.view.View
    get() = btnDetail
