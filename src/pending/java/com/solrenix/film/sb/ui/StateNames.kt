package com.solrenix.film.sb.ui

import com.lanvotro.StateController
import com.userconfig.LayoutBinder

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
