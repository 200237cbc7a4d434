/*
 * Alias properties that let the sb screens set state page actions under other names. Each getter
 * and setter goes straight to a StateController field, so several names share one slot; for
 * example, errorLayout and errorViewBinder both write errorAction.
 */
package com.solrenix.film.sb.ui

import com.lanvotro.StateController
import com.userconfig.LayoutBinder
import com.userconfig.LoadingView

// The names the sb screens use for a state binder's StateController and its fields.

val LayoutBinder.stateController: StateController
    get() = controller

/** Draws the loading page, a (StateLayout) -> Unit. */
var StateController.loadingLayout: Any?
    get() = loadingAction
    set(value) {
        loadingAction = value
    }

/** Draws the error page, a (StateLayout) -> Unit. */
var StateController.errorLayout: Any?
    get() = errorAction
    set(value) {
        errorAction = value
    }

/** Draws the empty page, a (StateLayout) -> Unit. */
var LoadingView.StateConfig.emptyViewBinder: Any?
    get() = controller.emptyAction
    set(value) {
        // Reaches the controller through the config, so the controller's own emptyAction changes
        // too.
        controller.emptyAction = value
    }

/** Draws the error page, a (StateLayout) -> Unit. */
var LoadingView.StateConfig.errorViewBinder: Any?
    get() = controller.errorAction
    set(value) {
        controller.errorAction = value
    }

/** Shows the loading page once the page's state settings are in place; the data request follows. */
fun LoadingView.setup() = showLoading()
