/*
 * Extensions that feed a paged request's outcome into a LoadMoreAdapter. Results reach setItems
 * with a has-more flag taken from the next key, and failures reach showError or the page's
 * StateLayout. Clearing trigger.loading lets the next page be asked for. A failure message is kept
 * per adapter in a weak map.
 */
package com.talrolio

import android.view.View
import com.c.ui.state.StateLayout
import com.c.data.XuSimpleResult
import com.peldero.LoadMoreAdapter

/**
 * Puts a page of the discover lists into the adapter: the first page replaces the items and hides
 * the back-to-top button, later pages are appended. The page's next key becomes the cursor
 * (footerText); an empty key ends the paging. A failed page shows the footer's error state.
 */
fun LoadMoreAdapter.loadSuccess(value: Any?, isFirst: Boolean, topButton: View) {
    // value must be a XuSimpleResult; any other object makes this cast throw.
    val result = value as XuSimpleResult<*>
    if (!result.isSuccess) {
        showError()
        return
    }
    val data = result.data
    // Only VodList and VodReleaseHome carry a page here; any other data is treated as an empty
    // last page with no items and an empty next key.
    val (items, next) = when (data) {
        is com.solrenix.film.video.data.VodList -> data.items to data.next
        is com.solrenix.film.video.data.VodReleaseHome -> data.items to data.next
        else -> emptyList<Any?>() to ""
    }
    if (isFirst) topButton.visibility = View.GONE
    footerText = next
    // setItems gets hasMore = next.isNotEmpty() and isFirst as its last argument, so a next key
    // such as "p2" asks for a further page.
    setItems(items.toList(), next.isNotEmpty(), isFirst)
}

/**
 * A failed request: a failed first page shows the error state of the page's StateLayout, whose
 * retry loads it again; a later page's footer shows its error state and paging stops until a retry.
 */
fun LoadMoreAdapter.loadFailed(error: Any?, isFirst: Boolean) {
    val layout = page
    val controller = layout?.controller
    // Only a first page whose list has a StateLayout ancestor with a controller goes to
    // showState(layout, 2); a later page, or a list with no such ancestor, uses the footer's
    // showError.
    if (isFirst && controller != null) controller.showState(layout, 2) else showError()
}

/** The StateLayout of the page that holds the adapter's list, if any. */
val LoadMoreAdapter.page: StateLayout?
    get() = generateSequence(trigger.recyclerView?.parent) { it.parent }.filterIsInstance<StateLayout>().firstOrNull()

/** Runs [block] on the adapter, ignoring a failure (the list may be gone when a request ends). */
fun LoadMoreAdapter.runCatchingLoadMore(block: LoadMoreAdapter.() -> Unit) {
    // Any exception from block stops block at that point and is discarded; nothing is rethrown or
    // logged.
    runCatching { block() }
}

/** Lets the load-more trigger fire again. */
fun LoadMoreAdapter.finishLoadMore() {
    trigger.loading = false
}

/**
 * Puts a page of topics into the adapter: a reload replaces the items, a later page is appended;
 * the page's next key becomes the cursor, and an empty key ends the paging.
 */
fun LoadMoreAdapter.setData(value: Any?, reload: Boolean) {
    val result = value as XuSimpleResult<*>
    if (!result.isSuccess) {
        showError()
        return
    }
    val page = result.data as com.solrenix.film.video.data.VodTopicHome
    hasFooter = true
    footerText = page.next
    setItems(page.items.toList(), page.next.isNotEmpty(), reload)
}

/**
 * Weak keys let an adapter that is no longer referenced elsewhere drop out of the map along with
 * its message.
 */
private val footerMessages = java.util.WeakHashMap<LoadMoreAdapter, String?>()

/** The message of a failed load-more; setting it puts the footer into its error state. */
var LoadMoreAdapter.footerView: String?
    get() = footerMessages[this]
    set(value) {
        footerMessages[this] = value
        showError()
    }

/** Lets the load-more trigger fire again once a request has ended. */
fun LoadMoreAdapter.loadMoreComplete() {
    trigger.loading = false
}

/** True while the list holds no items (the footer aside). */
val LoadMoreAdapter.isEmpty: Boolean
    get() = items.isEmpty()
