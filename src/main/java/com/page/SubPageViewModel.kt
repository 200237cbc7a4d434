/*
 * Every show method passes stateLayout and one of the private state numbers to the single
 * StateController. attach and reset both only show loading, and showError ignores its message.
 * Example: showContent(false) sends 3, the empty state.
 */
package com.page

import com.c.ui.state.StateLayout
import com.lanvotro.StateController

/**
 * The state of a list page's [stateLayout]: loading until the first answer, then content, empty
 * or error, drawn by [stateController] with the actions the page sets on it.
 */
class SubPageViewModel(val stateLayout: StateLayout) {

    val stateController = StateController()

    fun getController(): StateController = stateController

    /** Shows the first state (loading) once the page has set the controller's actions. */
    fun attach() = showLoading()

    /** Back to loading before the page asks for its first page again. */
    fun reset() = showLoading()

    fun showLoading() = stateController.showState(stateLayout, STATE_LOADING)

    /** The list once an answer came; with [hasData] false the empty state instead. */
    fun showContent(hasData: Boolean = true) =
        stateController.showState(stateLayout, if (hasData) STATE_CONTENT else STATE_EMPTY)

    /** The error state with its retry button; the page keeps [message] for its footer. */
    fun showError(@Suppress("UNUSED_PARAMETER") message: String? = null) =
        stateController.showState(stateLayout, STATE_ERROR)

    private companion object {
        // Content 0, loading 1, error 2, empty 3. These are the only numbers this class ever
        // passes to showState.
        const val STATE_CONTENT = 0
        const val STATE_LOADING = 1
        const val STATE_ERROR = 2
        const val STATE_EMPTY = 3
    }
}
