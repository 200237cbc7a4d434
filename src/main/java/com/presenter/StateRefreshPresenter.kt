/*
 * A thin wrapper whose methods all forward to one LoadingView built over the layout and the
 * controller; several names map onto the same two calls, showLoading and showContent.
 */
package com.presenter

import com.c.ui.state.StateLayout
import com.lanvotro.StateController
import com.userconfig.LoadingView

/**
 * The state of a refreshable page on its StateLayout: loading, content, error or empty. callbacks()
 * is the controller whose actions draw the state views (retry listener in content), config() the
 * retry and click hooks of the same controller.
 */
class StateRefreshPresenter(val layout: StateLayout, private val controller: StateController = StateController()) {

    /**
     * The single view that all state calls go through; it is given the same controller that
     * callbacks() returns.
     */
    private val view = LoadingView(layout, controller)

    fun callbacks(): StateController = controller

    fun config(): LoadingView.StateConfig = view.config()

    fun showLoading() = view.showLoading()

    fun showContent() = view.showContent()

    fun showError() = view.showError()

    fun showEmpty() = view.showEmpty()

    /** Back to loading before the page asks for its data again (a retry or a refresh). */
    fun check() = view.showLoading()

    /**
     * Has the same effect as showContent.
     */
    fun reset() = view.showContent()

    /** The page's data arrived: its content shows. */
    fun loadMoreCompleted() = view.showContent()
}
