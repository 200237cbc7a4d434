/*
 * Wraps the loading view's state config, plus small fragment and adapter helpers, in property and
 * function form for the favourite pages. EmptyViewHooks converts between a View.OnClickListener
 * and the function the config stores as onEmptyClick.
 */
package com.cinema.favor

import com.recycler.setItems
import com.userconfig.LoadingView

/** The page state's retry and per-state hooks (LoadingView.config()), read as a property. */
val LoadingView.config: LoadingView.StateConfig
    get() = config()

/** The page's empty state (its hooks in the state config). */
val LoadingView.emptyView: EmptyViewHooks
    get() = EmptyViewHooks(config())

/** Clicks on the empty view (not StateConfig's own clickListener, which is the error page's retry). */
class EmptyViewHooks(private val config: LoadingView.StateConfig) {
    // Each read wraps the stored function in a new listener, so a read is never the same object
    // that was set.
    var clickListener: android.view.View.OnClickListener?
        get() = config.onEmptyClick?.let { click -> android.view.View.OnClickListener { click(it) } }
        set(value) {
            // Setting null clears the empty-view click.
            config.onEmptyClick = value?.let { listener -> { view: android.view.View -> listener.onClick(view) } }
        }
}

/** Back to the loading state, as before the first load. */
fun LoadingView.reset() = showLoading()

/** Whether the fragment is added and its view exists, so bindings can be read. */
fun androidx.fragment.app.Fragment.isAttachedSafely(): Boolean = isAdded && view != null

/** Whether the fragment is on screen: resumed and not hidden. */
fun androidx.fragment.app.Fragment.isShowing(): Boolean = isResumed && !isHidden

/** The rows of a list adapter replaced with items. */
fun com.adapter.ItemListAdapter.submitList(items: Collection<*>) = setItems(items)
