/*
 * Puts paged list results into a LoadMoreAdapter and keeps per-adapter and per-trigger paging
 * state. appendPage does the work: it unpacks an XuSimpleResult into items and a next key, stores
 * that key in footerText as the cursor and uses it to decide whether more pages follow. The other
 * functions route to it or to the footer's error states, or give other names to footerText and the
 * footer's viewFactory. Extra state that the library types don't hold, such as a trigger's config
 * and an adapter's auto-load flag, lives in weak maps keyed by the object.
 */
package com.solrenix.film.video.ui.discover

import com.c.data.XuSimpleResult
import com.peldero.LoadMoreAdapter
import com.peldero.LoadMoreTrigger
import com.peldero.LoadStateItemType
import com.peldero.LoadStateViewFactory
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.data.VodTopicHome
import com.talrolio.loadFailed
import com.talrolio.page
import java.util.WeakHashMap

/**
 * Puts one page of a channel list into the adapter: a refresh replaces the items, a later page is
 * appended; the page's next key becomes the adapter's cursor (footerText), and an empty key ends
 * the paging. A failed page shows the footer's error state.
 */
fun LoadMoreAdapter.appendPage(value: Any?, refresh: Boolean) {
    // value must be an XuSimpleResult; anything else fails this cast.
    val result = value as XuSimpleResult<*>
    // On failure the items and the cursor stay as they were, and only the footer changes to its
    // error state.
    if (!result.isSuccess) {
        showError()
        return
    }
    // Only these three page types are unpacked; any other data gives no items and an empty key,
    // which ends the paging. E.g. a VodList with 20 items and next "p2" sets the cursor to "p2"
    // and leaves paging open.
    val (items, next) = when (val page = result.data) {
        is VodList -> page.items to page.next
        is com.solrenix.film.video.data.VodTopicList -> page.items to page.next
        is com.solrenix.film.video.data.VodTimelineList -> page.items to page.next
        else -> emptyList<Any?>() to ""
    }
    setHasFooter(true)
    footerText = next
    // The hasMore flag comes from the key alone, so a page with items but an empty key is still
    // the last one.
    setItems(items.toList(), next.isNotEmpty(), refresh)
}

/**
 * A page of a topic's vods: appended, or replacing the list on a refresh, which shows the page's
 * content again in place of its error state. A failed page goes to loadFailed.
 */
fun LoadMoreAdapter.addPage(value: Any?, refresh: Boolean) {
    // A failed page stops here, before any state or item change.
    if (!(value as XuSimpleResult<*>).isSuccess) return loadFailed(refresh)
    // Both page and its controller may be null, and then nothing is shown before the items are
    // set.
    if (refresh) page?.let { it.controller?.showState(it, 0) }
    appendPage(value, refresh)
}

/**
 * A failed request: a failed refresh shows the error state of the list's page, whose retry loads
 * it again; a later page's footer shows its error state (with its retry).
 */
fun LoadMoreAdapter.loadFailed(refresh: Boolean) = loadFailed(null, refresh)

/** Lets the load-more trigger fire again once a request has ended. */
fun LoadMoreAdapter.finishLoading() {
    // Until this runs, the trigger stays marked as loading and does not ask for another page.
    trigger.loading = false
}

/** The adapter's load-more trigger. */
val LoadMoreAdapter.loadMore: LoadMoreTrigger
    get() = trigger

/**
 * Weak keys let the entries vanish once a trigger or adapter is garbage-collected, so these maps
 * never keep a screen's list alive.
 */
private val triggerConfigs = WeakHashMap<LoadMoreTrigger, Any?>()
private val autoLoads = WeakHashMap<LoadMoreAdapter, Boolean>()

/** The paging settings a screen gave its trigger (start index and page size). */
var LoadMoreTrigger.config: Any?
    get() = triggerConfigs[this]
    set(value) {
        triggerConfigs[this] = value
    }

/** Whether the adapter loads the next page by itself, kept for the screen that set it. */
fun LoadMoreAdapter.setAutoLoad(auto: Boolean) {
    autoLoads[this] = auto
}

/** The paging cursor: the next key of the last page, empty before the first page. */
var LoadMoreAdapter.cursor: String
    get() = footerText
    set(value) {
        // The cursor and footerText are one value, so setting the cursor also changes what footer
        // and appendPage see.
        footerText = value
    }

/**
 * Puts a page of a vod list into the adapter: a refresh replaces the items, a later page is
 * appended; the page's next key becomes the cursor, and an empty key ends the paging.
 */
fun LoadMoreAdapter.submitPage(refresh: Boolean, result: Any?) = appendPage(result, refresh)

/** A failed page: the footer shows its error state, the items already shown stay. */
fun LoadMoreAdapter.loadMoreFailed() = showError()

/** The footer row of the list (its state view comes from loadState). */
val LoadMoreAdapter.loadMoreHelper: LoadStateItemType
    get() = footerType

/** The views the footer shows for each load state. */
var LoadStateItemType.loadState: LoadStateViewFactory
    get() = viewFactory
    set(value) {
        // loadState, stateProvider and state all read and write the same viewFactory.
        viewFactory = value
    }

/** The paging cursor of a topic list (the next key of the last page). */
var LoadMoreAdapter.footer: String
    get() = footerText
    set(value) {
        footerText = value
    }

/** The footer's state views. */
var LoadStateItemType.stateProvider: LoadStateViewFactory
    get() = viewFactory
    set(value) {
        viewFactory = value
    }

/** Appends a page; paging goes on while the cursor is not empty. */
fun LoadMoreAdapter.addData(list: List<*>) {
    setHasFooter(true)
    // The hasMore flag is read from the current footerText, so the cursor must be set to the new
    // page's key before this call, or the previous page's key decides; the items are always
    // appended, never replacing the list.
    setItems(list.toList(), footerText.isNotEmpty(), false)
}

/** True when another page follows this one. */
val VodTopicHome.hasNext: Boolean
    get() = next.isNotEmpty()

/** The cursor that asks for the next page. */
fun VodTopicHome.requestCursor(): String = next

/** The page's rows. */
val VodTopicHome.dataList: List<*>
    get() = items

/** The footer's state views (the block list's name for them). */
var LoadStateItemType.state: LoadStateViewFactory
    get() = viewFactory
    set(value) {
        viewFactory = value
    }
