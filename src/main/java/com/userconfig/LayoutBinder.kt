package com.userconfig

import com.c.ui.state.StateLayout
import com.lanvotro.StateController

/** Switches one StateLayout between content, loading, error and empty through its controller. */
open class LayoutBinder(val layout: StateLayout, val controller: StateController) {
    fun showContent() = controller.showState(layout, 0)

    fun showLoading() = controller.showState(layout, 1)

    fun showError() = controller.showState(layout, 2)

    fun showEmpty() = controller.showState(layout, 3)
}
