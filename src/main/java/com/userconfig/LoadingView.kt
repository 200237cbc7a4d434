/*
 * Wraps a page's view in a StateLayout and switches it between state 0 content, 1 loading, 2 error
 * and 3 empty by asking the StateController to draw each one. Construction finds or creates the
 * StateLayout (wrap, contentOf, stateLayoutIn) and links the controller to it. StateConfig holds
 * the click hooks and view binders that show applies to the state view after each switch. The many
 * accessor and show names are aliases: every accessor returns the same StateConfig, and every show
 * name comes down to one of the four states.
 */
package com.userconfig

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import com.c.ui.state.StateLayout
import com.dialog.AnimatedDialog
import com.lanvotro.StateController

/**
 * A page's content/loading/error/empty switch: one StateLayout and the StateController that draws
 * its state views. Built around an activity's or dialog's content view, a fragment's view or any
 * view (each is wrapped in a StateLayout on first use, unless it is one already).
 */
open class LoadingView(val layout: StateLayout, val controller: StateController) {

    /**
     * Each construction from a view gets a new StateController of its own.
     */
    constructor(view: View) : this(wrap(view), StateController())

    /**
     * Passes the content frame itself; wrap recognises its id and wraps the frame's first child
     * rather than the frame.
     */
    constructor(activity: ComponentActivity) : this(activity.findViewById<ViewGroup>(android.R.id.content))

    /**
     * For a plain Dialog this is the window's content frame, which wrap then handles the same way
     * as an activity's.
     */
    constructor(dialog: Dialog) : this(contentOf(dialog))

    /** A fragment's states show in its layout's own StateLayout (the one it binds as lyt_state), if it has one. */
    constructor(fragment: Fragment) : this(stateLayoutIn(fragment.requireView()) ?: fragment.requireView())

    /** Retry listener and per-state hooks, read whenever a state is shown. */
    class StateConfig(val controller: StateController) {
        // The retry listener is stored in controller.content, so the controller reads the same
        // object. When content holds anything but a click listener, the getter answers null. All
        // the alias properties below read and write this one slot, so the last one set replaces
        // the others.
        var onRetry: View.OnClickListener?
            get() = controller.content as? View.OnClickListener
            set(value) {
                controller.content = value
            }
        var retryListener: View.OnClickListener?
            get() = onRetry
            set(value) {
                onRetry = value
            }
        var onRetryClick: View.OnClickListener?
            get() = onRetry
            set(value) {
                onRetry = value
            }
        var onReload: View.OnClickListener?
            get() = onRetry
            set(value) {
                onRetry = value
            }
        var onAction: View.OnClickListener?
            get() = onRetry
            set(value) {
                onRetry = value
            }
        var listener: View.OnClickListener?
            get() = onRetry
            set(value) {
                onRetry = value
            }
        var showFloatingWindow: View.OnClickListener?
            get() = onRetry
            set(value) {
                onRetry = value
            }
        var clickListener: View.OnClickListener?
            get() = onRetry
            set(value) {
                onRetry = value
            }

        /** Clicks on the whole state view while it shows loading, error or empty. */
        var onLoadingClick: ((View) -> Unit)? = null
        var onErrorClick: ((View) -> Unit)? = null
        var onEmptyClick: ((View) -> Unit)? = null

        /** Called with the state view each time error or empty is shown. */
        var errorBinder: ((View) -> Unit)? = null
        var emptyBinder: ((View) -> Unit)? = null
        // onError and scrollToPageNumber share errorBinder, and onEmpty and
        // scrollToCommentPosition share emptyBinder; the last setter wins.
        var onError: ((View) -> Unit)?
            get() = errorBinder
            set(value) {
                errorBinder = value
            }
        var onEmpty: ((View) -> Unit)?
            get() = emptyBinder
            set(value) {
                emptyBinder = value
            }
        var scrollToPageNumber: ((View) -> Unit)?
            get() = errorBinder
            set(value) {
                errorBinder = value
            }
        var scrollToCommentPosition: ((View) -> Unit)?
            get() = emptyBinder
            set(value) {
                emptyBinder = value
            }

        // Wraps the function in a View.OnClickListener, the only type the onRetry getter hands
        // back.
        fun setRetryListener(listener: (View) -> Unit) {
            onRetry = View.OnClickListener { listener(it) }
        }

        /** Called with the page's state layout each time the content shows again. */
        var contentBinder: ((View) -> Unit)? = null

        // contentBinder receives the StateLayout itself, not a child view, unlike errorBinder and
        // emptyBinder.
        fun setContentView(binder: (View) -> Unit) {
            contentBinder = binder
        }

        /** A page's own loading view: [binder] runs on the state layout in place of the default one. */
        fun setLoadingView(binder: (View) -> Unit) {
            // This replaces controller.loadingAction outright, and the binder receives the whole
            // StateLayout rather than a state view.
            controller.loadingAction = { layout: StateLayout -> binder(layout) }
        }

        /** A page's own error view, the same way. */
        fun setErrorView(binder: (View) -> Unit) {
            controller.errorAction = { layout: StateLayout -> binder(layout) }
        }
    }

    init {
        // The layout knows the controller that draws its states, whose retry a failed list load shows.
        layout.controller = controller
    }

    /**
     * Created after init, in declaration order, and only once per LoadingView, so hooks set
     * through any accessor below end up in the same place.
     */
    private val stateConfig = StateConfig(controller)

    val stateView: StateConfig get() = stateConfig
    val statusView: StateConfig get() = stateConfig
    val retryView: StateConfig get() = stateConfig

    fun config(): StateConfig = stateConfig
    fun options(): StateConfig = stateConfig
    val options: StateConfig get() = stateConfig
    fun stateConfig(): StateConfig = stateConfig
    fun stateView(): StateConfig = stateConfig
    fun statusView(): StateConfig = stateConfig
    fun stateCallbacks(): StateConfig = stateConfig
    fun callbacks(): StateConfig = stateConfig

    fun stateController(): StateController = controller

    val stateController: StateController get() = controller

    fun settings(): StateConfig = stateConfig

    fun createController(): StateConfig = stateConfig

    /** Shows the loading state, the first state of a page before its request returns. */
    fun check() = showLoading()

    /**
     * setup, start, refresh, showLoadingWithoutBlur and the other loading names below all call
     * showLoading, so they draw the same state with the same click hook.
     */
    fun setup() = showLoading()

    /**
     * The page's hooks, set through openLayoutStatusEnabled(): the content view, what a network
     * error shows, and what shows when a request is sent again.
     */
    var onGetConfig: (() -> Any?)? = null
    var onNetWorkErrorConfig: (() -> Any?)? = null
    var onDetachSendRequest: (() -> Any?)? = null

    /**
     * Returns this unchanged so callers can chain the hook properties; it switches no state.
     */
    fun openLayoutStatusEnabled(): LoadingView = this

    fun showContent() {
        // State 0 is content; contentBinder runs after the switch, so it sees the layout as the
        // controller left it.
        controller.showState(layout, 0)
        stateConfig.contentBinder?.invoke(layout)
    }

    /**
     * Loading passes no binder, so only onLoadingClick is applied to the loading view.
     */
    fun showLoading() = show(1, stateConfig.onLoadingClick, null)

    /** The loading state, as the download list names it before it reads its episodes again. */
    fun load() = showLoading()

    /** Back to loading, as the favourites' retry click names it before it loads again. */
    fun reset() = showLoading()

    /**
     * Example: showError calls show(2, onErrorClick, errorBinder); after the controller draws
     * state 2, the layout's last child gets the click listener and is then passed to errorBinder.
     */
    fun showError() = show(2, stateConfig.onErrorClick, stateConfig.errorBinder)

    fun showEmpty() = show(3, stateConfig.onEmptyClick, stateConfig.emptyBinder)

    fun showEmptyState() = showEmpty()

    /** Shows the page's content, as the game tab and the block list call it once their data has come. */
    fun show() = showContent()

    fun start() = showLoading()

    fun refresh() = showLoading()

    fun showLoadingWithoutBlur() = showLoading()

    /** The loading state, as the share page shows it when its invite card is asked for again. */
    fun loadInvite() = showLoading()

    /** The loading state, shown when a page asks for its data again after an error. */
    fun retry() = showLoading()

    /**
     * hide, hideLoading and show all end in showContent, so contentBinder runs for each of them.
     */
    fun hide() = showContent()

    fun hideLoading() = showContent()

    /**
     * Both network names draw the ordinary error state, with the same hooks as showError.
     */
    fun showNoNetwork() = showError()

    fun showNetworkError() = showError()

    private fun show(state: Int, click: ((View) -> Unit)?, binder: ((View) -> Unit)?) {
        controller.showState(layout, state)
        // Treats the last child as the state view, which assumes showState leaves it on top.
        // getChildAt returns null for an empty layout, and then no hooks are applied.
        val stateView = layout.getChildAt(layout.childCount - 1) ?: return
        if (click != null) stateView.setOnClickListener { click(it) }
        // The binder runs on every switch to this state, after the click is attached, so it can
        // fill the view with fresh data each time.
        binder?.invoke(stateView)
    }

    private companion object {
        /**
         * Searches depth-first in child order: the first StateLayout found wins, even a nested
         * one, and a StateLayout's own children are never searched.
         */
        fun stateLayoutIn(view: View): StateLayout? {
            if (view is StateLayout) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) stateLayoutIn(view.getChildAt(i))?.let { return it }
            return null
        }

        /** A dialog's layout: an AnimatedDialog's content view, else the window's content frame. */
        fun contentOf(dialog: Dialog): View =
            (dialog as? AnimatedDialog)?.contentView
                ?: dialog.window!!.decorView.findViewById<ViewGroup>(android.R.id.content)

        /** The StateLayout of [view]: the view itself, or a new one that takes its place in its parent. */
        fun wrap(view: View): StateLayout {
            if (view is StateLayout) return view
            // A detached ViewGroup with children, such as a freshly inflated root, is not wrapped
            // itself. Its first child is wrapped instead, or returned if it is already a
            // StateLayout. Attached views and views without children are wrapped as they are.
            val target = if (view.parent == null && view is ViewGroup && view.childCount > 0) {
                if (view.getChildAt(0) is StateLayout) return view.getChildAt(0) as StateLayout
                view.getChildAt(0)
            } else {
                view
            }
            // A content frame is kept in place and its first child is wrapped at index 0 with
            // match-parent params; a frame with no children gets an empty StateLayout.
            if (target is ViewGroup && target.id == android.R.id.content) {
                val content = target.getChildAt(0)
                if (content is StateLayout) return content
                return insert(target, content, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            // From here on, target must already sit in a ViewGroup parent and have layout params.
            val parent = target.parent as ViewGroup
            val params = target.layoutParams
            // The StateLayout takes the view's place and params; inside it the view keeps its own
            // size, but a 0dp (weighted) side fills the layout.
            target.layoutParams = ViewGroup.LayoutParams(
                if (params.width == 0) ViewGroup.LayoutParams.MATCH_PARENT else params.width,
                if (params.height == 0) ViewGroup.LayoutParams.MATCH_PARENT else params.height)
            // The StateLayout goes in at the view's old index with its old params, so siblings
            // keep their order. Example: a child with width 0dp and weight 1 in a horizontal
            // LinearLayout hands those params to the StateLayout, which takes the weighted share.
            // The view inside gets MATCH_PARENT width and fills it, while a 120 px height stays
            // 120 px.
            return insert(parent, target, parent.indexOfChild(target), params)
        }

        private fun insert(parent: ViewGroup, content: View?, index: Int, params: ViewGroup.LayoutParams): StateLayout {
            // removeView comes before setContent because a view that has a parent cannot be added
            // to another one; a null content leaves the StateLayout empty.
            val layout = StateLayout(parent.context)
            if (content != null) {
                parent.removeView(content)
                layout.setContent(content)
                layout.resetContent()
            }
            parent.addView(layout, index, params)
            return layout
        }
    }
}
