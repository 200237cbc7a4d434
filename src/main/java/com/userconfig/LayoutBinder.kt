package com.userconfig

import com.c.ui.state.StateLayout
import com.lanvotro.StateController

/** Switches one StateLayout between content, loading, error and empty through its controller. */
open class LayoutBinder(layout: StateLayout, controller: StateController) : LoadingView(layout, controller)
