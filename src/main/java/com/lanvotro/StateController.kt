/*
 * Keeps per-screen settings for a StateLayout and draws its content, loading, error and empty
 * pages. showState records the layout and attaches itself as that layout's controller. For each
 * page other than content, it either runs a caller-supplied drawer or builds a default
 * SimpleStateView whose image comes from defaultStart, defaultTail or defaultCapacity. showLoading
 * and showError redraw the default pages into the layout that showState last used, so showState
 * must run first. Other methods read the same untyped fields as a text cursor, a StringBuilder and
 * a sized buffer, each casting to the type it needs.
 */
package com.lanvotro

import android.view.View
import androidx.core.app.ComponentActivity
import com.c.ui.state.SimpleStateView
import com.c.ui.state.SimpleStateView.Companion.hideButton
import com.c.ui.state.SimpleStateView.Companion.setButtonOk
import com.c.ui.state.StateLayout
import com.ncatD5943251103.t103045.R
import com.userconfig.ActivityHolder
import com.userconfig.LayoutBinder

/**
 * Each method casts content, loadingAction, errorAction and emptyAction with as, so a value of
 * another type stored there makes that method throw ClassCastException. Only the loading and error
 * properties use as? and yield null instead.
 */
class StateController {

    /**
     * These are the image resources for the default loading, error and empty pages. defaultStart
     * and defaultTail also serve as the cursor position and the count of trailing characters that
     * hasMore leaves out.
     */
    var defaultStart: Int = 0
    var defaultTail: Int = 0
    var defaultCapacity: Int = 0
    var content: Any? = null
    var loadingAction: Any? = null
    var errorAction: Any? = null
    var emptyAction: Any? = null

    /** The retry listener of the error view ([content]), and the loading and error view hooks. */
    var onClick: Any?
        get() = content
        set(value) {
            content = value
        }
    var loadingView: Any?
        get() = loadingAction
        set(value) {
            loadingAction = value
        }
    var errorView: Any?
        get() = errorAction
        set(value) {
            errorAction = value
        }

    /**
     * The companion defaults are copied once, so later changes to them affect only controllers
     * built afterwards.
     */
    constructor() {
        defaultStart = StateController.defaultStart
        defaultCapacity = StateController.defaultCapacity
        defaultTail = StateController.defaultTail
    }

    /**
     * All three defaults stay at 0, and the marker is never read.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int)

    // state: 0 = content, 1 = loading, 2 = error, 3 = empty
    fun showState(layout: StateLayout, state: Int) {
        // These are set before drawing, even for a state outside 0 to 3 that draws nothing, so
        // showLoading and showError target this layout afterwards.
        lastLayout = layout
        layout.controller = this
        when (state) {
            0 -> layout.resetContent()
            1 -> {
                val loading = loadingAction
                @Suppress("UNCHECKED_CAST")
                if (loading == null) {
                    val sv = layout.showState { SimpleStateView(layout.context) } as SimpleStateView
                    sv.setFullHeight()
                    sv.setTextColor(R.color.textSecondary)
                    sv.setButtonOk(R.string.state_default_loading)
                    sv.setImage(defaultStart)
                    sv.hideButton()
                } else {
                    (loading as Function1<StateLayout, Unit>)(layout)
                }
            }
            2 -> {
                val error = errorAction
                @Suppress("UNCHECKED_CAST")
                if (error == null) {
                    val sv = layout.showState { SimpleStateView(layout.context) } as SimpleStateView
                    sv.setFullHeight()
                    sv.setTextColor(R.color.textSecondary)
                    sv.setButtonOk(R.string.state_default_error)
                    sv.setImage(defaultTail)
                    // content is cast to View.OnClickListener here, so a Kotlin lambda must go
                    // through showError, which wraps it first.
                    sv.setButton(true, R.string.state_default_btn_retry, content as View.OnClickListener?)
                } else {
                    (error as Function1<StateLayout, Unit>)(layout)
                }
            }
            3 -> {
                val empty = emptyAction
                @Suppress("UNCHECKED_CAST")
                if (empty == null) {
                    val sv = layout.showState { SimpleStateView(layout.context) } as SimpleStateView
                    sv.setFullHeight()
                    sv.setTextColor(R.color.textSecondary)
                    sv.setButtonOk(R.string.state_default_empty)
                    sv.setImage(defaultCapacity)
                    sv.hideButton()
                } else {
                    (empty as Function1<StateLayout, Unit>)(layout)
                }
            }
        }
    }

    /** The layout that showState last drew into; showLoading() and showError() draw there. */
    var lastLayout: StateLayout? = null

    /** The loading and error page drawers (loadingAction, errorAction) as the trade screens name them. */
    @Suppress("UNCHECKED_CAST")
    var loading: ((StateLayout) -> Unit)?
        get() = loadingAction as? (StateLayout) -> Unit
        set(value) {
            loadingAction = value
        }

    @Suppress("UNCHECKED_CAST")
    var error: ((StateLayout) -> Unit)?
        get() = errorAction as? (StateLayout) -> Unit
        set(value) {
            errorAction = value
        }

    /** Draws the default loading page into the last layout, past any loading drawer (which may call this). */
    fun showLoading() {
        val layout = lastLayout ?: return
        val drawer = loadingAction
        // Clearing the drawer makes showState take its default branch instead of calling the
        // drawer again; a drawer that calls showLoading would otherwise recurse without end. The
        // finally restores the drawer even if drawing throws.
        loadingAction = null
        try {
            showState(layout, 1)
        } finally {
            loadingAction = drawer
        }
    }

    /**
     * Draws the default error page into the last layout, past any error drawer. Its retry button
     * runs [content], a View.OnClickListener or a Kotlin () -> Unit.
     */
    fun showError() {
        val layout = lastLayout ?: return
        val drawer = errorAction
        val retry = content
        errorAction = null
        // The wrapper is needed because showState casts content to View.OnClickListener. It
        // captures retry, so the button still runs retry after content is restored below.
        if (retry is Function0<*>) content = View.OnClickListener { retry() }
        try {
            showState(layout, 2)
        } finally {
            errorAction = drawer
            content = retry
        }
    }

    fun createActivityBinder(activity: ComponentActivity): ActivityHolder =
        ActivityHolder(activity, this)

    fun createLayoutBinder(layout: StateLayout): LayoutBinder =
        LayoutBinder(layout, this)

    /** createActivityBinder and createLayoutBinder, under the names the cinema dispatchers call. */
    fun attachActivity(activity: ComponentActivity): ActivityHolder = createActivityBinder(activity)

    fun attachView(layout: StateLayout): LayoutBinder = createLayoutBinder(layout)

    /**
     * emptyAction must hold a StringBuilder here; it throws if emptyAction is null or holds a
     * drawer.
     */
    fun append(c: Char) {
        (emptyAction as StringBuilder).append(c)
    }

    // Cursor helpers over the text held in [content]
    fun hasMore(): Boolean =
        defaultStart < (content as String).length - defaultTail

    /**
     * Neither helper moves defaultStart. hasMore stops defaultTail characters short of the end:
     * for "abcdef" with defaultTail 2, it is true at positions 0 to 3 and false from 4. current
     * throws if defaultStart is outside the string.
     */
    fun current(): Char =
        (content as String)[defaultStart]

    /**
     * The buffer in errorAction is kept when it can already hold size. For capacity 64, size 64
     * returns at once, while size 65, or no buffer yet, replaces it with a SizedBuffer built from
     * the BufferOptions in loadingAction, which may be null.
     */
    fun ensureCapacity(size: Int) {
        val buffer = errorAction as SizedBuffer?
        if (buffer != null && size <= buffer.capacity) {
            return
        }
        errorAction = SizedBuffer.create(size, loadingAction as BufferOptions?)
    }

    /**
     * These process-wide defaults are read only by the no-argument constructor.
     */
    companion object {
        var defaultStart: Int = 0
        var defaultCapacity: Int = 0
        var defaultTail: Int = 0
    }
}
