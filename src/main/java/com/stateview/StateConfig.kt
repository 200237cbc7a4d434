/*
 * Each build call makes a new StateRefreshPresenter for the given layout; nothing is cached.
 */
package com.stateview

import com.c.ui.state.StateLayout
import com.presenter.StateRefreshPresenter

/** Makes the state presenter of a page's StateLayout. */
class StateConfig {
    fun build(layout: StateLayout): StateRefreshPresenter = StateRefreshPresenter(layout)
}
