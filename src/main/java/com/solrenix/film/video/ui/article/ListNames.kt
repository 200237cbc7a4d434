/*
 * Alias names for the article list and detail screens. footerFlag and cursor both keep the next
 * page's cursor in footerText. LoadMoreControl.viewFactory and footer both reach footerType's
 * viewFactory. LoadMoreControl holds no state of its own, and loadMore makes a new one on each
 * read. The ArticleDetailBinding names point at views whose field names differ; for example,
 * commentInput is topButton. setHasLoadMore re-applies the current load state with the new paging
 * flag.
 */
package com.solrenix.film.video.ui.article

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.decoration.DividerDecoration
import com.obvara.StateLiveData
import com.peldero.LoadMoreAdapter
import com.peldero.LoadStateItemType
import com.selvirix.callbacks.ArticleViewModel
import com.solrenix.film.video.R
import com.velvinia.binding.ArticleDetailBinding
import com.velvinia.binding.TxtInputHitBinding
import com.peldero.LoadStateViewFactory

// The names the article list screen uses for its paged adapter.

/** The cursor of the next page (the adapter's footerText); empty for the first one. */
var LoadMoreAdapter.footerFlag: String
    get() = footerText
    set(value) {
        footerText = value
    }

/** The footer's paging state. */
class LoadMoreControl(private val adapter: LoadMoreAdapter) {
    /**
     * Reads and writes land on the adapter's footer type, so every control made for the same
     * adapter sees the same factory.
     */
    var viewFactory: LoadStateViewFactory?
        get() = adapter.footerType.viewFactory
        set(value) {
            adapter.footerType.viewFactory = value
        }
}

/**
 * A new wrapper on every access. It only forwards, so holding on to one changes nothing.
 */
val LoadMoreAdapter.loadMore: LoadMoreControl
    get() = LoadMoreControl(this)

// The article detail screen's names for its binding's views, its view model's comment events and
// its comment list's paging.

/** The ad slot above the recommendations. */
val ArticleDetailBinding.slotView: View
    get() = root.findViewById(R.id.da_art)

/** The back-to-top button (its tap scrolls up and hides it: ClickLambda 10). */
val ArticleDetailBinding.commentInput: View
    get() = topButton

/** The recommended films. */
val ArticleDetailBinding.recommendList: RecyclerView
    get() = vodList

/**
 * Maps to the binding's commentText view.
 */
val ArticleDetailBinding.commentSectionTitle: View
    get() = commentText

/**
 * Maps to the binding's backgroundComment view.
 */
val ArticleDetailBinding.commentSectionLine: View
    get() = backgroundComment

/** The comment section's bar, which also opens the comment input. */
val ArticleDetailBinding.commentSectionAction: View
    get() = commentLayout

/** The comment rows' events (reply to a comment), posted on the view model's loadingState. */
val ArticleViewModel.ArticleListStates: StateLiveData<Any?>
    get() = loadingState

/** The cursor of the next comment page (the adapter's footerText); empty for the first one. */
var LoadMoreAdapter.cursor: String
    get() = footerText
    set(value) {
        // Same storage as footerFlag, so either name reads the value the other wrote.
        footerText = value
    }

/** The footer's item type, whose factory draws the load states. */
val LoadMoreAdapter.loadMoreHelper: LoadStateItemType
    get() = footerType

/**
 * Nullable here, so the footer's view factory can be cleared through this name.
 */
var LoadStateItemType.footer: LoadStateViewFactory?
    get() = viewFactory
    set(value) {
        viewFactory = value
    }

/** Turns paging on or off, keeping the footer's state. */
fun LoadMoreAdapter.setHasLoadMore(enabled: Boolean) = updateLoadState(loadState.state, enabled)

/** The comment screens' names for the divider's insets. */
var DividerDecoration.startOffset: Float
    get() = marginStart
    set(value) {
        // marginStart and marginEnd pass through unchanged as floats, in the decoration's own
        // units.
        marginStart = value
    }

var DividerDecoration.endOffset: Float
    get() = marginEnd
    set(value) {
        marginEnd = value
    }

/** The hint bar that opens the comment input. */
val TxtInputHitBinding.sendButton: View
    get() = hitInputView
