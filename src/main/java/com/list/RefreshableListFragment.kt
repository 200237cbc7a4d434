/*
 * Base for list fragments that inflate layoutId through Fragment's layout constructor. Subclasses
 * supply their LoadingView and a loadData that takes a refresh flag.
 */
package com.list

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.userconfig.LoadingView

/**
 * A list page with a state switch and a reload: the retry of ActionClickListener kind 2 shows the
 * loading state and loads the first page again.
 */
abstract class RefreshableListFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract fun getStateController(): LoadingView

    abstract fun loadData(refresh: Boolean)
}
