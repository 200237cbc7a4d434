/*
 * Extension names over the paging adapter, its footer item type, the loading view's state settings
 * and two view bindings. Each one only reads or writes one existing member, so several names reach
 * the same object, and a change made through one name shows through the others.
 */
package com.solrenix.film.video.ui.review

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldero.LoadMoreAdapter
import com.peldero.LoadStateItemType
import com.peldero.LoadStateViewFactory
import com.userconfig.LoadingView
import com.velvinia.binding.ReviewDetailBinding
import com.velvinia.binding.TxtInputHitBinding

// The names the review screens use for the comment list's footer, state view and input bar.

/** The footer's item type, which draws the list's load states. */
val LoadMoreAdapter.stateConfig: LoadStateItemType
    get() = footerType

/** The factory of the footer's state views (empty, more, done, error). */
var LoadStateItemType.emptyState: LoadStateViewFactory?
    get() = viewFactory
    set(value) {
        // Replaces the footer's view factory; footerCreator below writes the same property.
        viewFactory = value
    }

/** What a tap on the error state does: load again. */
var LoadingView.StateConfig.loadingBlock: View.OnClickListener?
    get() = onRetry
    set(value) {
        // Writes onRetry, so the last handler assigned replaces any earlier one.
        onRetry = value
    }

/** The hint bar that opens the comment input. */
val TxtInputHitBinding.entryView: View
    get() = hitInputView

/** The detail screen's reply list. */
val ReviewDetailBinding.recyclerView: RecyclerView
    get() = list

/** The detail screen's reply bar. */
val ReviewDetailBinding.layoutInput: TxtInputHitBinding
    get() = reply

/** The reply bar's hint text. */
val TxtInputHitBinding.replyView: TextView
    get() = hitInputView

/** The state settings of the error page. */
fun LoadingView.errorPage(): LoadingView.StateConfig = stateConfig()

/** The footer's item type, whose factory draws the load states. */
val LoadMoreAdapter.loadMoreState: LoadStateItemType
    get() = footerType

/**
 * The same view factory as emptyState, under the name the footer setup uses.
 */
var LoadStateItemType.footerCreator: LoadStateViewFactory?
    get() = viewFactory
    set(value) {
        // Setting null here clears the factory for both names.
        viewFactory = value
    }

/** Turns paging on or off, keeping the footer's state. */
fun LoadMoreAdapter.updateLoadState(enable: Boolean) = updateLoadState(loadState.state, enable)

/** Asks for the next page through [block] when the list's end comes into view. */
fun LoadMoreAdapter.loadMore(block: () -> Unit) = setOnLoadMoreListener(block)
