/*
 * Splits fragment set-up into hooks: the view hooks run on every view creation, the load hooks
 * once per fragment instance.
 */
package com.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of fragments that inflate one layout. Once the view exists, onCreated() and initViews() set
 * it up; the first time the fragment is resumed while shown, its data loads through
 * onFirstShow(true) and onRefresh(true). Subclasses override the hooks they use.
 */
abstract class BaseDataBinding(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * Lives on the fragment, not its view, so a recreated view reruns onCreated and initViews
     * while the first-show loads stay done.
     */
    private var shown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreated()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Unhiding a fragment does not call onResume, so one first resumed while hidden loads at
        // its next resume instead.
        if (!shown && !isHidden) {
            shown = true
            onFirstShow(true)
            onRefresh(true)
        }
    }

    open fun onCreated() {
    }

    open fun initViews() {
    }

    open fun onFirstShow(firstShow: Boolean) {
    }

    /** Loads the fragment's data: true on the first show, false on a pull refresh. */
    open fun onRefresh(refresh: Boolean) {
    }
}
