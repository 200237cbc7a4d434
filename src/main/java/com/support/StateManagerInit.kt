/*
 * Function object that returns a new LoadingView over the fragment each time it is invoked, as a
 * lazy initializer needs.
 */
package com.support

import androidx.fragment.app.Fragment
import com.userconfig.LoadingView

/** Builds the page state switch of a shelf fragment, on its view, when first used. */
class StateManagerInit(val fragment: Fragment, val kind: Int) : () -> LoadingView {
    override fun invoke(): LoadingView = LoadingView(fragment)
}
