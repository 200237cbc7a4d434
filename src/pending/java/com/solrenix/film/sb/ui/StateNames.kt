package com.solrenix.film.sb.ui

import com.lanvotro.StateController
import com.userconfig.LayoutBinder

// The names the sb screens use for a state binder's StateController and its fields.

/** The controller whose fields set the binder's state pages. */
fun LayoutBinder.config(): StateController = controller

val LayoutBinder.stateController: StateController
    get() = controller

/** Shows the error page, whose button retries. */
fun LayoutBinder.show() = showError()

/** The retry click of the error page (a View.OnClickListener). */
var StateController.onRetry: Any?
    get() = content
    set(value) {
        content = value
    }

/** Draws the loading page, a (StateLayout) -> Unit. */
var StateController.emptyViewBinder: Any?
    get() = loadingAction
    set(value) {
        loadingAction = value
    }

var StateController.loadingLayout: Any?
    get() = loadingAction
    set(value) {
        loadingAction = value
    }

/** Draws the error page, a (StateLayout) -> Unit. */
var StateController.errorViewBinder: Any?
    get() = errorAction
    set(value) {
        errorAction = value
    }

var StateController.errorLayout: Any?
    get() = errorAction
    set(value) {
        errorAction = value
    }
