package com.solrenix.film.video.ui.thread

import com.adapter.MultiTypeAdapter
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import com.peldero.LoadMoreAdapter
import com.peldero.LoadStateItemType
import com.peldero.LoadStateViewFactory
import com.paging.PagedAdapter
import com.solrenix.film.video.data.ThreadCommentDetail
import java.util.WeakHashMap

// The names the thread screens use for a paged comment list; footerText is the page cursor.

var LoadMoreAdapter.cursor: String
    get() = footerText
    set(value) {
        footerText = value
    }

/** The footer row type, whose view factory draws the footer. */
val LoadMoreAdapter.loadMoreModule: LoadStateItemType
    get() = footerType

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

var PagedAdapter.PageLoadState.loadMoreView: LoadStateViewFactory?
    get() = emptyView
    set(value) {
        emptyView = value
    }

fun MultiTypeAdapter.setOnLoadMore(listener: Function0<*>) = setOnLoadMoreListener(listener)

private val showNoMore = WeakHashMap<LoadMoreAdapter, Boolean>()
private val itemsAdded = WeakHashMap<LoadMoreAdapter, (List<Any?>) -> Unit>()

/** With false, the footer goes away once the last page is in, instead of showing its end row. */
fun LoadMoreAdapter.setShowNoMore(show: Boolean) {
    showNoMore[this] = show
}

/** Called with the rows of each page that comes in. */
fun LoadMoreAdapter.setOnItemsAdded(listener: (List<Any?>) -> Unit) {
    itemsAdded[this] = listener
}

/**
 * A page of replies: the comment detail (first page, around a reply) or a reply page. The rows are
 * replaced (isFirst) or appended, and the next cursor kept; a failed result shows the footer's
 * error row.
 */
fun LoadMoreAdapter.onPageLoaded(isFirst: Boolean, result: Any) {
    val items: List<Any?>
    val next: String
    when (result) {
        is XuSimpleResult<*> -> {
            val detail = result.data as? ThreadCommentDetail
            if (!result.isSuccess || detail == null) {
                onPageFailed(isFirst)
                return
            }
            items = detail.replies
            next = detail.next
        }
        is XuSimplePage<*> -> {
            if (!result.isSuccess) {
                onPageFailed(isFirst)
                return
            }
            items = result.data.items
            next = result.data.next
        }
        else -> return
    }
    footerText = next
    val hasMore = next.isNotEmpty()
    setHasFooter(hasMore || showNoMore[this] != false)
    setItems(items, hasMore, isFirst)
    itemsAdded[this]?.invoke(items)
}

/** A failed page (first or next): the rows stay and the footer shows its error row. */
fun LoadMoreAdapter.onPageFailed(isFirst: Boolean) {
    setHasFooter(true)
    showError()
}

/** The comment detail's link to its post, hidden when the screen was opened from that post. */
val com.velvinia.binding.ThreadDetailBinding.ivProfile: android.view.View
    get() = btnDetail
